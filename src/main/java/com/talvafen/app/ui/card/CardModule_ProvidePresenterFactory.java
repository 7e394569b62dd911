package com.talvafen.app.ui.card;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public final class CardModule_ProvidePresenterFactory implements e.a.c_2<CardPresenter> {
    public static CardPresenter provideCardPresenter(CardModule instance, SessionStorage session, ApiService apiService) {
        return e.a.f_2.b(
                        instance.providePresenter(session, apiService),
                        "Cannot return null from a non-@Nullable @Provides method"
                );
    }
}
