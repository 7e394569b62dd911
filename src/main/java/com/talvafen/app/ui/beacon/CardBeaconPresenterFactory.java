package com.talvafen.app.ui.beacon;

import com.talvafen.app.storage.SessionStorage;

import e.a.c_2;

public final class CardBeaconPresenterFactory implements c_2<CardBeaconPresenter> {
  public static CardBeaconPresenter primitiveProvidePresenter(CardBeaconModule instance, SessionStorage storage) {
    CardBeaconPresenter presenter = instance.providePresenter(storage);
    e.a.f_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
