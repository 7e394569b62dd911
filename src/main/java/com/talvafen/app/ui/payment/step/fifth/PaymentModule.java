/*
 * Builds a new PaymentPresenterImpl over the given session storage on each call.
 */
package com.talvafen.app.ui.payment.step.fifth;

import com.talvafen.app.storage.SessionStorage;

public class PaymentModule {

    PaymentPresenter providePresenter(SessionStorage dataManager) {
        return new PaymentPresenterImpl(dataManager);
    }
}
