/*
 * Callbacks the login presenter uses to move the screen on: success, confirmation screen, resend
 * prompt.
 */
package com.talvafen.app.ui.authentication.login;

import com.talvafen.app.base.ViewContract;

public interface LoginView extends ViewContract<LoginPresenter> {
    void onLoginSuccess();
    void showConfirmEmailScreen();
    void showResendActivationPrompt(String email);
}
