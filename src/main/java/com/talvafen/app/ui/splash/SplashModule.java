/*
 * Supplies the splash presenter as a new SplashPresenterImpl built from the given API service and
 * session storage.
 */
package com.talvafen.app.ui.splash;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public class SplashModule {

    SplashPresenter providePresenter(ApiService apiService, SessionStorage sessionStorage) {
        return new SplashPresenterImpl(apiService, sessionStorage);
    }
}
