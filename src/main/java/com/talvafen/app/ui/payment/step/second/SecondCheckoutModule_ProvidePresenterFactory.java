/*
 * Adapts SecondCheckoutModule's presenter method to a Factory. get takes a SessionStorage from its
 * provider and passes it to the module, while the static providePresenter does the same with
 * storage passed in directly. Both throw if the module returns null, with the quoted message,
 * because the method is not marked nullable.
 */
package com.talvafen.app.ui.payment.step.second;

import com.talvafen.app.storage.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondCheckoutModule_ProvidePresenterFactory implements Factory<SecondCheckoutPresenter> {
    private final SecondCheckoutModule module;
    private final Provider<SessionStorage> sessionStorageProvider;

    public SecondCheckoutModule_ProvidePresenterFactory(SecondCheckoutModule module, Provider<SessionStorage> sessionStorageProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
    }

    @Override
    public SecondCheckoutPresenter get() {
        return Preconditions.checkNotNull(module.createPresenter(sessionStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SecondCheckoutPresenter providePresenter(SecondCheckoutModule instance, SessionStorage sessionStorage){
        return Preconditions.checkNotNull(instance.createPresenter(sessionStorage), "Cannot return null from a non-@Nullable @Provides method");
    }
}
