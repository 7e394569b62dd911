/*
 * Builds the museum list screen's presenter as a MuseumPresenterImpl from the session storage and
 * the API service.
 */
package com.talvafen.app.ui.home.museum;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public class MuseumModule {

    MuseumPresenter provideMuseumPresenter(SessionStorage session, ApiService apiService) {
        return new MuseumPresenterImpl(session, apiService);
    }
}
