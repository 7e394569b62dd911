/*
 * Presenter contract for the login screen: a login attempt and resending the activation email.
 */
package com.talvafen.app.ui.authentication.login;

import com.talvafen.app.base.DataListener;

public interface LoginPresenter extends DataListener<LoginView> {
    void login(String email, String password);
    void resendActivationEmail(String email);
}
