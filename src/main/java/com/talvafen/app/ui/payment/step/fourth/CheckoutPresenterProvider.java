/*
 * Dagger factory that builds a CheckoutPresenter by pulling a SessionStorage and an ApiService
 * from their providers and handing them to FourthCheckoutModule.providePresenter.
 */
package com.talvafen.app.ui.payment.step.fourth;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutPresenterProvider implements Factory<CheckoutPresenter> {
  private final FourthCheckoutModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<ApiService> serviceProvider;

  public CheckoutPresenterProvider(FourthCheckoutModule module,
      Provider<SessionStorage> sessionStorageProvider, Provider<ApiService> serviceProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Resolves both dependencies on every call and caches nothing, so with the module as shown each
   * call yields a new presenter.
   */
  @Override
  public CheckoutPresenter get() {
    return provide(module, sessionStorageProvider.get(), serviceProvider.get());
  }

  /**
   * Throws a NullPointerException with the given message if the module method returns null.
   */
  public static CheckoutPresenter provide(FourthCheckoutModule module,
      SessionStorage sessionStorage, ApiService service) {
    return Preconditions.checkNotNull(module.providePresenter(sessionStorage, service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
