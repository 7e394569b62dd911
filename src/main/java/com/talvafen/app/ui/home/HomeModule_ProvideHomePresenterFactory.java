/*
 * Returns HomeModule.provideHomePresenter's result, throwing through Dagger's
 * Preconditions.checkNotNull with a fixed message if the module returns null.
 */
package com.talvafen.app.ui.home;

import dagger.internal.Preconditions;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public final class HomeModule_ProvideHomePresenterFactory {

  public static HomePresenter provideHomePresenter(HomeModule instance,
      SessionStorage session, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideHomePresenter(session, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
