/*
 * Builds a splash presenter on each get by pulling the API service and session storage from their
 * providers and handing them to SplashModule. The static helper wraps the module call in Dagger's
 * null check, so a null presenter fails at once with an exception instead of being returned to the
 * caller.
 */
package com.talvafen.app.ui.splash;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public SplashPresenterFactory(SplashModule module, Provider<ApiService> apiServiceProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public SplashPresenter get() {
    // Both providers are queried on every call, and SplashModule creates a new presenter each
    // time, so instances are never shared.
    return providePresenter(module, apiServiceProvider.get(), sessionStorageProvider.get());
  }

  public static SplashPresenter providePresenter(SplashModule instance, ApiService apiService,
      SessionStorage sessionStorage) {
    return Preconditions.checkNotNull(instance.providePresenter(apiService, sessionStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
