/*
 * Builds the login presenter by handing the API service and session storage to a new
 * LoginPresenterImpl.
 */
package com.talvafen.app.ui.authentication.login;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public class LoginModule {
    LoginPresenter providePresenter(ApiService api, SessionStorage session) {
        return new LoginPresenterImpl(api, session);
    }
}
