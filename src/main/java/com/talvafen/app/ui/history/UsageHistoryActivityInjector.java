/*
 * Assigns the activity's package-private presenter and toast fields directly; both must be set
 * before onCreate, which uses the presenter.
 */
package com.talvafen.app.ui.history;

import com.talvafen.app.toast.ToastNotifier;

public final class UsageHistoryActivityInjector {
  public static void injectPresenter(UsageHistoryActivity instance, UsageHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastNotifier(UsageHistoryActivity instance, ToastNotifier toastNotifier) {
    instance.toastNotifier = toastNotifier;
  }
}
