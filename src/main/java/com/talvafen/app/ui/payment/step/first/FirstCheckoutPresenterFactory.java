package com.talvafen.app.ui.payment.step.first;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public final class FirstCheckoutPresenterFactory implements e.a.c_2<FirstCheckoutPresenter> {
  public static FirstCheckoutPresenter providePresenter(FirstCheckoutModule module,
      SessionStorage sessionStorage, ApiService apiService) {
    return e.a.f_2.b(module.providePresenter(sessionStorage, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
