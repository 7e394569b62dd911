package com.talvafen.app.ui.authentication.registration;

import com.talvafen.app.api.ApiService;

public class RegistrationPresenterModule {
  RegistrationPresenter providePresenter(ApiService apiService) {

    return new RegistrationPresenterImpl(apiService);
  }
}
