/*
 * Fills ThirdCheckoutActivity's presenter and toastNotifier fields by direct assignment, with no
 * null checks.
 */
package com.talvafen.app.ui.payment.step.third;

import com.talvafen.app.toast.ToastNotifier;

public final class ThirdCheckoutInjector {
    public static void setPresenter(final ThirdCheckoutActivity target, final ThirdCheckoutPresenter value) {
        target.presenter = value;
    }

    public static void setToastNotifier(final ThirdCheckoutActivity target, final ToastNotifier toastNotifier) {
        target.toastNotifier = toastNotifier;
    }
}
