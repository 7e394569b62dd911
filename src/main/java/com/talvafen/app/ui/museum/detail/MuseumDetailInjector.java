/*
 * Assigns the activity's package-private presenter and toast notifier fields; both must be set
 * before onCreate, which uses the presenter.
 */
package com.talvafen.app.ui.museum.detail;

import com.talvafen.app.toast.ToastNotifier;

public final class MuseumDetailInjector {
    public static void injectPresenter(MuseumDetailActivity instance, MuseumDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectToastNotifier(MuseumDetailActivity instance, ToastNotifier toastNotifier) {
        instance.toastNotifier = toastNotifier;
    }
}
