/*
 * Sends the password change to the server and turns the reply into calls on the attached view.
 * onLoaded must run before changePassword, since its first step uses the view, and onEmpty drops
 * the view. The request is asynchronous: loading is switched on before the call is enqueued and
 * switched off in both callbacks.
 */
package com.talvafen.app.ui.profile.password;

import com.google.gson.internal.LinkedTreeMap;
import com.talvafen.app.R;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordPresenterImpl implements ChangePasswordPresenter {
    private ApiService apiService;
    private SessionStorage userSession;
    private ChangePasswordView view;

    public ChangePasswordPresenterImpl(ApiService apiService, SessionStorage userSession) {
        this.apiService = apiService;
        this.userSession = userSession;
    }

    @Override
    public void changePassword(final String oldPassword, final String newPassword) {
        view.setLoading(true);

        LinkedTreeMap<String, Object> params = new LinkedTreeMap<>();
        params.put("customerPassword", newPassword);
        // The account is named by the email kept in the session storage, not by anything typed on
        // the screen.
        params.put("personId", userSession.getUserEmail());
        params.put("oldPassword", oldPassword);

        apiService.changeCustomerPassword(params).enqueue(new Callback<ResponseWrapper<Void>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<Void>> call, Response<ResponseWrapper<Void>> response) {
                if (view == null) return;
                view.setLoading(false);
                // There are three outcomes. An acknowledged reply opens the confirmation step, a
                // reply with acknowledge false shows the server's message, and a non-2xx status or
                // an empty body shows the generic error resource.
                if (response.isSuccessful() && response.body() != null) {
                    Boolean acknowledge = response.body().getAcknowledge();
                    String message = response.body().getMessage();
                    if (acknowledge) {
                        view.onPasswordChanged();
                    } else {
                        view.showMessage(message);
                    }
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<Void>> call, Throwable t) {
                // Network or conversion failures go to showError, which the activity passes to
                // BaseActivity.showError.
                if (view == null) return;
                view.setLoading(false);
                view.showError(t);
            }
        });
    }

    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void onLoaded(ChangePasswordView view) {
        this.view = view;
    }
}
