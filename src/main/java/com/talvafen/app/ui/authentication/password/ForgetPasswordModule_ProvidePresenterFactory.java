/*
 * Dagger factory for the reset presenter: get pulls an ApiService from its provider and passes it,
 * with the module, to the static providePresenter. That static method calls the module and throws
 * a NullPointerException carrying the given message if the module returns null, so callers never
 * receive a null presenter.
 */
package com.talvafen.app.ui.authentication.password;

import com.talvafen.app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvidePresenterFactory implements Factory<ForgetPasswordPresenter> {
    private final ForgetPasswordModule module;
    private final Provider<ApiService> apiServiceProvider;

    public ForgetPasswordModule_ProvidePresenterFactory(ForgetPasswordModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ForgetPasswordPresenter get() {
        return providePresenter(module, apiServiceProvider.get());
    }

    public static ForgetPasswordPresenter providePresenter(ForgetPasswordModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(instance.providePresenter(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
