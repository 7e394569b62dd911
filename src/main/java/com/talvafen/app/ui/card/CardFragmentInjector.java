package com.talvafen.app.ui.card;

import com.talvafen.app.toast.ToastNotifier;

public final class CardFragmentInjector {
    public static void injectPresenter(CardFragment fragment, CardPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectNavigator(CardFragment fragment, ToastNotifier navigator) {
        fragment.navigator = navigator;
    }
}
