/*
 * Returns MuseumModule.provideMuseumPresenter's result, throwing through Dagger's
 * Preconditions.checkNotNull with a fixed message if the module returns null.
 */
package com.talvafen.app.ui.home.museum;

import dagger.internal.Preconditions;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public final class MuseumModule_ProvideMuseumPresenterFactory {

  public static MuseumPresenter provideMuseumPresenter(MuseumModule instance,
      SessionStorage session, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideMuseumPresenter(session, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
