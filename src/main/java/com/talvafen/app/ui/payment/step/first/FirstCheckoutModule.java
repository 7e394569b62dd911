/*
 * Dagger module that supplies the checkout presenter as a FirstCheckoutPresenterImpl built from
 * the graph's session storage and API service.
 */
package com.talvafen.app.ui.payment.step.first;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

import dagger.Module;
import dagger.Provides;

@Module
public class FirstCheckoutModule {

    @Provides
    FirstCheckoutPresenter providePresenter(SessionStorage sessionStorage, ApiService apiService) {
        return new FirstCheckoutPresenterImpl(sessionStorage, apiService);
    }
}
