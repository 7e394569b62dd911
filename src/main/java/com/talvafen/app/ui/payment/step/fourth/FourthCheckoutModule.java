/*
 * Dagger module that binds CheckoutPresenter to a new PaymentStepPresenter built from the session
 * storage and the API service.
 */
package com.talvafen.app.ui.payment.step.fourth;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

import dagger.Module;
import dagger.Provides;

@Module
public class FourthCheckoutModule {

  @Provides CheckoutPresenter providePresenter(SessionStorage sessionStorage, ApiService service) {
    return new PaymentStepPresenter(sessionStorage, service);
  }
}
