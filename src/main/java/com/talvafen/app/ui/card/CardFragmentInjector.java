/*
 * Assigns CardFragment's package-private presenter and toastNotifier; both must be set before
 * onCreate calls presenter.onLoaded.
 */
package com.talvafen.app.ui.card;

import com.talvafen.app.toast.ToastNotifier;

public final class CardFragmentInjector {
    public static void injectPresenter(CardFragment fragment, CardPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectToastNotifier(CardFragment fragment, ToastNotifier toastNotifier) {
        fragment.toastNotifier = toastNotifier;
    }
}
