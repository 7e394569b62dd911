/*
 * Supplies ChangePasswordPresenter instances for dependency injection. It pulls ApiService and
 * SessionStorage from their providers and hands them to ChangePasswordModule. The static
 * providePresenter builds one without a factory instance.
 */
package com.talvafen.app.ui.profile.password;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvidePresenterFactory implements Factory<ChangePasswordPresenter> {
  private final ChangePasswordModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public ChangePasswordModule_ProvidePresenterFactory(ChangePasswordModule module,
      Provider<ApiService> apiServiceProvider, Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Each get() asks both providers again. Because the module constructs a new presenter every
    // time, every call returns a fresh presenter.
    return providePresenter(module, apiServiceProvider.get(), sessionStorageProvider.get());
  }

  public static ChangePasswordPresenter providePresenter(ChangePasswordModule instance,
      ApiService apiService, SessionStorage sessionStorage) {
    // A null from the module fails here with this message and is never injected.
    return Preconditions.checkNotNull(instance.providePresenter(apiService, sessionStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
