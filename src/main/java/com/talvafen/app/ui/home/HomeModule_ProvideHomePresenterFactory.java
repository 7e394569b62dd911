package com.talvafen.app.ui.home;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public final class HomeModule_ProvideHomePresenterFactory implements e.a.c_2<HomePresenter> {

  public static HomePresenter provideHomePresenter(HomeModule instance,
      SessionStorage apiService, ApiService dataManager) {
    return e.a.f_2.b(instance.provideHomePresenter(apiService, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
