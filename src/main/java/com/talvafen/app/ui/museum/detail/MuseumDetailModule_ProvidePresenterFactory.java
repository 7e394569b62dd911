/*
 * Calls the module's providePresenter and rejects a null result with a NullPointerException
 * carrying the given message, so callers always get a presenter.
 */
package com.talvafen.app.ui.museum.detail;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

import dagger.internal.Preconditions;

public final class MuseumDetailModule_ProvidePresenterFactory {
  public static MuseumDetailPresenter providePresenter(MuseumDetailModule instance,
      SessionStorage userSession, ApiService museumApi) {
    return Preconditions.checkNotNull(instance.providePresenter(userSession, museumApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
