/*
 * Sets the activity's package-private presenter and toast notifier fields from outside; both must
 * be set before onCreate runs or any message is shown.
 */
package com.talvafen.app.ui.pass.detail;

import com.talvafen.app.toast.ToastNotifier;

public final class SellableItemDetailActivityInjector {
  public static void setPresenter(SellableItemDetailActivity instance,
      SellableItemDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setToastNotifier(SellableItemDetailActivity instance,
      ToastNotifier toastNotifier) {
    instance.toastNotifier = toastNotifier;
  }
}
