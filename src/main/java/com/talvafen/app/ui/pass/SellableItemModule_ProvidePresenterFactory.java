/*
 * Supplies SellableItemPresenter instances: each get pulls fresh dependencies from the two
 * providers and passes them to the module method.
 */
package com.talvafen.app.ui.pass;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellableItemModule_ProvidePresenterFactory implements Factory<SellableItemPresenter> {
  private final SellableItemModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SellableItemModule_ProvidePresenterFactory(
      SellableItemModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SellableItemPresenter get() {
    // Nothing is cached, so each get returns whatever the module builds for that call, which here
    // is a new presenter.
    return providePresenter(module, sessionStorageProvider.get(), apiServiceProvider.get());
  }

  public static SellableItemPresenter providePresenter(SellableItemModule instance,
      SessionStorage sessionStorage, ApiService apiService) {
    // A null from the module becomes an immediate exception with this message instead of reaching
    // the fragment.
    return Preconditions.checkNotNull(instance.providePresenter(sessionStorage, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
