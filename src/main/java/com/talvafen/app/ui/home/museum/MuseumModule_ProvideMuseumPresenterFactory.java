package com.talvafen.app.ui.home.museum;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public final class MuseumModule_ProvideMuseumPresenterFactory implements e.a.c_2<MuseumPresenter> {

  public static MuseumPresenter provideMuseumPresenter(MuseumModule instance,
      SessionStorage apiService, ApiService dataManager) {
    return e.a.f_2.b(instance.provideMuseumPresenter(apiService, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
