package com.talvafen.app.ui.pass.detail;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public final class SellableItemDetailModule_ProvidePresenterFactory implements e.a.c_2<SellableItemDetailPresenter> {
  public static SellableItemDetailPresenter providePresenter(SellableItemDetailModule instance,
      SessionStorage dataManager, ApiService api) {
    SellableItemDetailPresenter presenter = instance.providePresenter(dataManager, api);
    e.a.f_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
