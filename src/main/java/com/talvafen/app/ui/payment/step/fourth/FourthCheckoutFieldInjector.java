/*
 * Assigns the presenter and the toast notifier straight into FourthCheckoutActivity's
 * package-visible fields. onCreate and setupViews use both, so they need to be set first.
 */
package com.talvafen.app.ui.payment.step.fourth;

import com.talvafen.app.toast.ToastNotifier;

public final class FourthCheckoutFieldInjector {
    public static void injectPresenter(FourthCheckoutActivity instance, CheckoutPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectToastNotifier(FourthCheckoutActivity instance, ToastNotifier toastNotifier) {
        instance.toastNotifier = toastNotifier;
    }
}
