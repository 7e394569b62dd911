/*
 * Sets the activity's injected presenter and messenger fields directly. Both must be set before
 * onCreate, which uses the presenter at once.
 */
package com.talvafen.app.ui.beacon.information;

import com.talvafen.app.toast.ToastNotifier;

public final class QRInformationFieldInjector {
    public static void setPresenter(QRInformationActivity instance,
        QRInformationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setToastNotifier(QRInformationActivity instance, ToastNotifier toastNotifier) {
        instance.toastNotifier = toastNotifier;
    }
}
