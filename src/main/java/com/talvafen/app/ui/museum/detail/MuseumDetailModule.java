/*
 * Supplies the presenter as a MuseumDetailPresenterImpl built from the session storage and the API
 * service.
 */
package com.talvafen.app.ui.museum.detail;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public class MuseumDetailModule {
    MuseumDetailPresenter providePresenter(SessionStorage userSession, ApiService museumApi) {
        return new MuseumDetailPresenterImpl(userSession, museumApi);
    }
}
