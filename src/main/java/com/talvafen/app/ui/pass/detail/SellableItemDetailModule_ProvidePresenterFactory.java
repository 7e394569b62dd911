/*
 * Calls the module's providePresenter and returns the result, throwing a NullPointerException with
 * the given message if the module returns null.
 */
package com.talvafen.app.ui.pass.detail;

import dagger.internal.Preconditions;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public final class SellableItemDetailModule_ProvidePresenterFactory {
  public static SellableItemDetailPresenter providePresenter(SellableItemDetailModule instance,
      SessionStorage dataManager, ApiService api) {
    return Preconditions.checkNotNull(instance.providePresenter(dataManager, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
