/*
 * Builds the presenter through the module and throws with the quoted message if the module returns
 * null, so callers never receive null.
 */
package com.talvafen.app.ui.payment.step.first;

import dagger.internal.Preconditions;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public final class FirstCheckoutPresenterFactory {
  public static FirstCheckoutPresenter providePresenter(FirstCheckoutModule module,
      SessionStorage sessionStorage, ApiService apiService) {
    return Preconditions.checkNotNull(module.providePresenter(sessionStorage, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
