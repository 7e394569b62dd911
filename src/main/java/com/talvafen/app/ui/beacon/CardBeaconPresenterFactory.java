package com.talvafen.app.ui.beacon;

import dagger.internal.Preconditions;

import com.talvafen.app.storage.SessionStorage;


public final class CardBeaconPresenterFactory {
  public static CardBeaconPresenter primitiveProvidePresenter(CardBeaconModule instance, SessionStorage storage) {
    CardBeaconPresenter presenter = instance.providePresenter(storage);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
