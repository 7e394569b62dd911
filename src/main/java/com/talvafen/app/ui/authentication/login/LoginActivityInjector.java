/*
 * Sets LoginActivity's presenter and toast notifier from outside the class; both must be assigned
 * before the activity's onCreate, which uses the presenter at once.
 */
package com.talvafen.app.ui.authentication.login;

import com.talvafen.app.toast.ToastNotifier;

public final class LoginActivityInjector {
    public static void setPresenter(LoginActivity instance, LoginPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setToastNotifier(LoginActivity instance, ToastNotifier toastNotifier) {
        instance.toastNotifier = toastNotifier;
    }
}
