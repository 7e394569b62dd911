/*
 * Builds the presenter implementation from session storage and the API service, returning a new
 * instance on every call.
 */
package com.talvafen.app.ui.pass;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

public class SellableItemModule {

    SellableItemPresenter providePresenter(
            SessionStorage sessionStorage,
            ApiService apiService) {
        return new SellableItemPresenterImpl(sessionStorage, apiService);
    }

}
