/*
 * Calls the module's providePresenter and passes its result through unchanged. Dagger's
 * Preconditions.checkNotNull throws a NullPointerException with the given message if the result is
 * null.
 */
package com.talvafen.app.ui.payment.step.third;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

import dagger.internal.Preconditions;

public final class ThirdCheckoutModule_ProvidePresenterFactory {
    public static ThirdCheckoutPresenter proxyProvidePresenter(ThirdCheckoutModule instance, SessionStorage dataManager, ApiService networkManager) {
        return Preconditions.checkNotNull(instance.providePresenter(dataManager, networkManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
