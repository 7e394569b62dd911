/*
 * Builds the screen's presenter as a new ThirdCheckoutPresenterImpl over the given session storage
 * and API service on each call.
 */
package com.talvafen.app.ui.payment.step.third;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

public class ThirdCheckoutModule {
    ThirdCheckoutPresenter providePresenter(SessionStorage dataManager, ApiService networkManager) {
        return new ThirdCheckoutPresenterImpl(dataManager, networkManager);
    }
}
