/*
 * Calls the module's provider and throws a NullPointerException with the given message if it
 * returns null; otherwise it passes the presenter through.
 */
package com.talvafen.app.ui.history;

import com.talvafen.app.network.ApiService;

import dagger.internal.Preconditions;

public final class UsageHistoryModule_ProvidePresenterFactory {
  public static UsageHistoryPresenter proxyProvidePresenter(UsageHistoryModule instance, ApiService apiService) {
    return Preconditions.checkNotNull(instance.providePresenter(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
