/*
 * Supplies QRInformationPresenter for injection, always as a QRInformationPresenterImpl built from the
 * API service and session storage.
 */
package com.talvafen.app.ui.beacon.information;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class QRInformationModule {
    @Provides
    QRInformationPresenter providePresenter(ApiService apiService, SessionStorage sessionStorage) {
        return new QRInformationPresenterImpl(apiService, sessionStorage);
    }
}
