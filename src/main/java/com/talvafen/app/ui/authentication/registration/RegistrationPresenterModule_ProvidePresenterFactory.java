/*
 * Supplies RegistrationPresenter instances to the dependency graph by calling the module with an
 * ApiService taken from its provider. get asks the module again on every call, and the module
 * builds a new presenter each time. The static method rejects a null presenter and throws with the
 * given message.
 */
package com.talvafen.app.ui.authentication.registration;

import com.talvafen.app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationPresenterModule_ProvidePresenterFactory implements Factory<RegistrationPresenter> {
  private final RegistrationPresenterModule module;
  private final Provider<ApiService> apiServiceProvider;

  public RegistrationPresenterModule_ProvidePresenterFactory(RegistrationPresenterModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static RegistrationPresenter providePresenter(RegistrationPresenterModule instance, ApiService apiService) {
    return Preconditions.checkNotNull(instance.providePresenter(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegistrationPresenter get() {
    return providePresenter(module, apiServiceProvider.get());
  }
}
