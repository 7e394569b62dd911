/*
 * Assigns the presenter and the toast notifier to the activity's package-private fields, so that
 * both are in place before onCreate uses them.
 */
package com.talvafen.app.ui.payment.step.second;

import com.talvafen.app.toast.ToastNotifier;

public final class SecondCheckoutActivityInjector {
    public static void injectPresenter(SecondCheckoutActivity instance, SecondCheckoutPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectToastNotifier(SecondCheckoutActivity instance, ToastNotifier toastNotifier) {
        instance.toastNotifier = toastNotifier;
    }
}
