/*
 * Static setters that assign the presenter and toast notifier fields of ForgetPasswordActivity
 * from outside; both must be set before its onCreate runs.
 */
package com.talvafen.app.ui.authentication.password;

import com.talvafen.app.toast.ToastNotifier;

public final class ForgetPasswordActivityInjector {
    public static void setPresenter(ForgetPasswordActivity target, ForgetPasswordPresenter value) {
        target.presenter = value;
    }

    public static void setToastNotifier(ForgetPasswordActivity target, ToastNotifier toastNotifier) {
        target.toastNotifier = toastNotifier;
    }
}
