package com.talvafen.app.ui.authentication.password;

import com.talvafen.app.toast.ToastNotifier;

public final class ForgetPasswordActivityInjector {
    public static void setPresenter(ForgetPasswordActivity target, ForgetPasswordPresenter value) {
        target.presenter = value;
    }

    public static void setMessenger(ForgetPasswordActivity target, ToastNotifier value) {
        target.messenger = value;
    }
}
