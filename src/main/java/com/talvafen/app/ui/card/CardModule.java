/*
 * Builds the presenter as a CardPresenterImpl over the session store and the API service.
 */
package com.talvafen.app.ui.card;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public class CardModule {
    CardPresenter providePresenter(SessionStorage session, ApiService apiService) {
        return new CardPresenterImpl(session, apiService);
    }
}
