/*
 * Carries out login over the network and reports the results to an attached LoginView. An
 * acknowledged login that carries a token stores the token and email in the session. It then
 * fetches the person's record and stores it before telling the view the login succeeded. An
 * unacknowledged login shows the server message, and one with the unverified-customer title also
 * offers to resend the activation mail. Every callback returns early when the view is null, so
 * replies that arrive after onEmpty are dropped.
 */
package com.talvafen.app.ui.authentication.login;

import com.google.gson.internal.LinkedTreeMap;
import com.talvafen.app.BuildConfig;
import com.talvafen.app.R;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.data.request.LoginRequest;
import com.talvafen.app.data.response.LoginResponse;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenterImpl implements LoginPresenter {
    /**
     * Null until onLoaded and again after onEmpty. login and resendActivationEmail use it before
     * sending, so they need an attached view.
     */
    private LoginView view;
    private ApiService api;
    private SessionStorage session;

    public LoginPresenterImpl(ApiService api, SessionStorage session) {
        this.api = api;
        this.session = session;
    }

    /**
     * This is the second step of login and runs only after the token and email have been saved;
     * the stored email is sent as the personId. Loading is switched on again because login
     * switched it off on its own response.
     */
    private void fetchUser() {
        view.setLoading(true);

        LinkedTreeMap<String, Object> params = new LinkedTreeMap<>();
        params.put("personId", session.getUserEmail());
        api.getPersonInfo(params).enqueue(new Callback<ResponseWrapper<User>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<User>> call, Response<ResponseWrapper<User>> response) {
                if (view == null) {
                    return;
                }

                view.setLoading(false);
                // Any non-2xx status or empty body is shown as the common error, and the session
                // user is left unchanged although the token was already stored.
                if (response.isSuccessful() && response.body() != null) {
                    session.setUser(response.body().getData());
                    view.onLoginSuccess();
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<User>> call, Throwable t) {
                if (view == null) {
                    return;
                }

                view.setLoading(false);
                view.showError(t);
            }
        });
    }

    @Override
    public void resendActivationEmail(String email) {
        view.setLoading(true);

        LinkedTreeMap<String, Object> params = new LinkedTreeMap<>();
        params.put("email", email);
        api.sendValidationMail(params).enqueue(new Callback<ResponseWrapper<Void>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<Void>> call, Response<ResponseWrapper<Void>> response) {
                if (view == null) {
                    return;
                }

                view.setLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    Boolean acknowledge = response.body().getAcknowledge();
                    String message = response.body().getMessage();
                    // An acknowledged reply opens the confirm-email screen; otherwise the server's
                    // own message is shown.
                    if (acknowledge) {
                        view.showConfirmEmailScreen();
                    } else {
                        view.showMessage(message);
                    }
                } else {
                    // HTTP 429 (Too Many Requests) gets its own message. Every other failed
                    // status, and a successful status with no body, falls back to the common
                    // error.
                    if (response.code() == 429) {
                        view.showMessageRes(R.string.error_too_many_requests);
                    } else {
                        view.showMessageRes(R.string.error_common);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<Void>> call, Throwable t) {
                if (view == null) {
                    return;
                }

                view.setLoading(false);
                view.showError(t);
            }
        });
    }

    @Override
    public void login(final String email, String password) {
        view.setLoading(true);

        LoginRequest request = new LoginRequest();
        request.setEmail(email);
        request.setPassword(password);
        // The build-time distribution, section and end-point ids go with every login request.
        request.setDistId(BuildConfig.DIST_ID);
        request.setSectionId(BuildConfig.SECTION_ID);
        request.setEndPointId(BuildConfig.END_POINT_ID);
        api.checkLogin(request).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (view == null) {
                    return;
                }

                view.setLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    Boolean acknowledge = response.body().getAcknowledge();
                    String message = response.body().getMessage();
                    if (acknowledge) {
                        String token = response.body().getToken();
                        // An acknowledged reply without a token counts as a failure, so nothing is
                        // stored.
                        if (token != null) {
                            session.setToken(token);
                            // The email saved here is what fetchUser sends next, so these writes
                            // must come before that call.
                            session.setUserEmail(email);
                            fetchUser();
                        } else {
                            view.showMessageRes(R.string.error_common);
                        }
                    } else {
                        // The server message is always shown; the resend prompt follows only when
                        // the title is exactly CUSTOMER_NOT_VERIFIED.
                        view.showMessage(message);

                        String title = response.body().getTitle();
                        if (title != null && title.equals("CUSTOMER_NOT_VERIFIED")) {
                            view.showResendActivationPrompt(email);
                        }
                    }
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                if (view == null) {
                    return;
                }

                view.setLoading(false);
                // Transport failures, where no HTTP response arrived, go to showError rather than
                // to the message paths above.
                view.showError(t);
            }
        });
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void onLoaded(LoginView view) {
        this.view = view;
    }
}
