/*
 * Rebuilds every outgoing request, giving the request builder's header method an Accept value and,
 * when session storage holds a token, an Authorization value, then proceeds down the chain. When
 * the reply code is 401, a BooleanHolder(true) is given to EventBus.getDefault().post, but the
 * response is still returned to the caller unchanged. IOExceptions from proceed propagate.
 */
package com.talvafen.app.network;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.model.BooleanHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AuthInterceptor implements Interceptor {
    private SessionStorage dataManager;

    public AuthInterceptor(SessionStorage dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // Add headers.
        builder.header("Accept", "application/json");

        // Keep the original method and body.
        builder.method(request.method(), request.body());

        // Add authorization header if auth token is set.
        if (dataManager.getToken() != null) {
            // The stored token is used verbatim as the header value, so any scheme prefix must
            // already be part of it.
            builder.header("Authorization", dataManager.getToken());
        }

        Request req = builder.build();
        Response res = chain.proceed(req);

        if (res.code() == 401) {
            // Unauthorized
            EventBus.getDefault().post(new BooleanHolder(true));
        }

        return res;
    }
}
