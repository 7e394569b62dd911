/*
 * Builds the registration presenter, handing it the API service it calls.
 */
package com.talvafen.app.ui.authentication.registration;

import com.talvafen.app.network.ApiService;

public class RegistrationPresenterModule {
  RegistrationPresenter providePresenter(ApiService apiService) {

    return new RegistrationPresenterImpl(apiService);
  }
}
