/*
 * Runs splash startup. setLanguage stores the device locale's language in the session, and
 * registerDevice sends it to the app-state endpoint. On acknowledgement it either loads the
 * signed-in user when a token is stored or goes straight to the main screen. Each network callback
 * first checks the view, which onLoaded sets and onEmpty clears, so replies arriving after the
 * screen is gone are ignored.
 */
package com.talvafen.app.ui.splash;

import com.google.gson.internal.LinkedTreeMap;
import com.talvafen.app.R;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.storage.SessionStorage;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashPresenterImpl implements SplashPresenter {

    /**
     * Null until onLoaded and again after onEmpty.
     */
    private SplashView view;
    private ApiService apiService;
    private SessionStorage session;

    public SplashPresenterImpl(ApiService apiService, SessionStorage session) {
        this.apiService = apiService;
        this.session = session;
    }

    private void fetchUser(){
        LinkedTreeMap<String, Object> map = new LinkedTreeMap<>();
        // The stored user email is sent under the personId key.
        map.put("personId", session.getUserEmail());
        apiService.getPersonInfo(map).enqueue(new Callback<ResponseWrapper<User>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<User>> call, Response<ResponseWrapper<User>> response) {
                if (view == null) return;

                if (!response.isSuccessful() || response.body() == null) {
                    // A non-2xx status or an empty body is reported with a null throwable.
                    view.showError(null);
                    return;
                }
                // The stored user is replaced before the main screen opens.
                session.setUser(response.body().getData());
                view.openMainActivity(false);
            }

            @Override
            public void onFailure(Call<ResponseWrapper<User>> call, Throwable t) {
                if (view == null) return;
                view.showError(t);
            }
        });
    }

    @Override
    public void setLanguage() {
        // For an English default locale, getLanguage gives "en", and that code is what
        // registerDevice later sends.
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        session.setLanguage(language);
    }

    @Override
    public void registerDevice() {
        String language = session.getLanguage();
        apiService.getAppState("MOBILE", language).enqueue(new Callback<ResponseWrapper<Void>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<Void>> call, Response<ResponseWrapper<Void>> response) {
                if (view == null) return;
                if (!response.isSuccessful() || response.body() == null) {
                    view.showMessageRes(R.string.error_common);
                } else {
                    Boolean ack = response.body().getAcknowledge();
                    String message = response.body().getMessage();
                    // Only a true acknowledgement continues; otherwise the server message is shown
                    // in the blocking dialog.
                    if(ack){
                        // When a token is stored, the user is fetched first; otherwise the main
                        // screen opens without one.
                        if(hasSession()) fetchUser(); // session found
                        else view.openMainActivity(false); // session not found
                    }else {
                        view.showErrorDialog(message); // error message
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<Void>> call, Throwable t) {
                if (view == null) return;
                view.showError(t);
            }
        });
    }

    /**
     * Unlike the callbacks, logout does not check the view, so it needs a bound view when it is
     * called.
     */
    @Override
    public void logout() {
        session.clear();
        view.openMainActivity(true);
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    /**
     * Any non-null stored token counts as a session.
     */
    public boolean hasSession() {
        return session.getToken() != null;
    }

    @Override
    public void onLoaded(SplashView view) {
        this.view = view;
    }
}
