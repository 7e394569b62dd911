/*
 * Sends the password reset request for the attached view and turns the server's answer into view
 * calls. onLoaded and onEmpty set and clear the single view reference, and every callback checks
 * it first, so responses that arrive after onEmpty are dropped. Loading is switched on before the
 * call and off in whichever callback runs.
 */
package com.talvafen.app.ui.authentication.password;

import com.google.gson.internal.LinkedTreeMap;
import com.talvafen.app.R;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.network.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordPresenterImpl implements ForgetPasswordPresenter {
    private ForgetPasswordView view;
    private ApiService apiService;

    public ForgetPasswordPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void onLoaded(ForgetPasswordView view) {
        this.view = view;
    }

    @Override
    public void resetPassword(String email) {
        view.setLoading(true);
        LinkedTreeMap<String, Object> params = new LinkedTreeMap<>();
        // The request body is a map with the single key "email".
        params.put("email", email);
        apiService.sendPasswordResetMail(params).enqueue(new Callback<ResponseWrapper<Void>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<Void>> call, Response<ResponseWrapper<Void>> response) {
                if (view == null)
                    return;
                view.setLoading(false);
                // Only a 2xx response with a body is read; its acknowledge flag selects success,
                // and otherwise the server's own message is shown.
                if (response.isSuccessful() && response.body() != null) {
                    Boolean acknowledge = response.body().getAcknowledge();
                    String message = response.body().getMessage();
                    if (acknowledge)
                        view.onResetSuccess();
                    else
                        view.showMessage(message);
                } else if (response.code() == 429) {
                    // HTTP 429 (Too Many Requests) gets its own message; every other failure
                    // status gets the common error.
                    view.showMessageRes(R.string.error_too_many_requests);
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<Void>> call, Throwable t) {
                if (view == null)
                    return;
                view.setLoading(false);
                view.showError(t);
            }
        });
    }
}
