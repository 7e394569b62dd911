/*
 * Calls CardModule.providePresenter and turns a null result into a NullPointerException with the
 * provider message, so an injector never gets a null presenter.
 */
package com.talvafen.app.ui.card;

import dagger.internal.Preconditions;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public final class CardModule_ProvidePresenterFactory {
    public static CardPresenter provideCardPresenter(CardModule instance, SessionStorage session, ApiService apiService) {
        return Preconditions.checkNotNull(
                        instance.providePresenter(session, apiService),
                        "Cannot return null from a non-@Nullable @Provides method"
                );
    }
}
