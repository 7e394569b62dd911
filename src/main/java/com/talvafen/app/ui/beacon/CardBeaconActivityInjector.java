/*
 * Static setters for the activity's package-private presenter and toast notifier fields; both must
 * run before onCreate.
 */
package com.talvafen.app.ui.beacon;

import com.talvafen.app.toast.ToastNotifier;

public final class CardBeaconActivityInjector {
  public static void injectPresenter(CardBeaconActivity instance, CardBeaconPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastNotifier(CardBeaconActivity instance, ToastNotifier toastNotifier) {
    instance.toastNotifier = toastNotifier;
  }
}
