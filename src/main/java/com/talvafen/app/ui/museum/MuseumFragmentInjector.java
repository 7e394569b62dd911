/*
 * Sets the fragment's presenter and toast notifier directly. Both must be set before onCreate,
 * which uses the presenter.
 */
package com.talvafen.app.ui.museum;

import com.talvafen.app.toast.ToastNotifier;

public final class MuseumFragmentInjector {
    public static void injectPresenter(MuseumFragment instance, MuseumPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectToastNotifier(MuseumFragment instance, ToastNotifier toastNotifier) {
        instance.toastNotifier = toastNotifier;
    }
}
