/*
 * Builds the presenter from the API service and session storage; each call returns a new
 * ChangePasswordPresenterImpl.
 */
package com.talvafen.app.ui.profile.password;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

public class ChangePasswordModule {

    ChangePasswordPresenter providePresenter(ApiService apiService, SessionStorage sessionStorage) {
        return new ChangePasswordPresenterImpl(apiService, sessionStorage);
    }
}
