/*
 * Builds the detail presenter from the given session storage and API service, and returns a new
 * SellableItemDetailPresenterImpl on each call.
 */
package com.talvafen.app.ui.pass.detail;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public class SellableItemDetailModule {

    SellableItemDetailPresenter providePresenter(SessionStorage dataManager, ApiService api) {
        return new SellableItemDetailPresenterImpl(dataManager, api);
    }
}
