/*
 * Builds the home screen's presenter as a HomePresenterImpl from the session storage and the API
 * service.
 */
package com.talvafen.app.ui.home;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public class HomeModule {

    HomePresenter provideHomePresenter(SessionStorage session, ApiService apiService) {
        return new HomePresenterImpl(session, apiService);
    }
}
