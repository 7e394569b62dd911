/*
 * Calls the module's provider and throws a NullPointerException with the given message instead of
 * returning a null presenter.
 */
package com.talvafen.app.ui.beacon;

import dagger.internal.Preconditions;

import com.talvafen.app.storage.SessionStorage;


public final class CardBeaconPresenterFactory {
  public static CardBeaconPresenter proxyProvidePresenter(CardBeaconModule instance, SessionStorage storage) {
    return Preconditions.checkNotNull(instance.providePresenter(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
