/*
 * Builds a new MuseumPresenterImpl from the session storage and API service on each call.
 */
package com.talvafen.app.ui.museum;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

public class MuseumPresenterModule {

    MuseumPresenter providePresenter(SessionStorage dataManager, ApiService apiService) {
        return new MuseumPresenterImpl(dataManager, apiService);
    }
}
