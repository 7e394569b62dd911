/*
 * Assigns the activity's two injected fields, the presenter and the toast notifier, directly onto
 * the given instance, replacing any value already there.
 */
package com.talvafen.app.ui.payment.step.first;

import com.talvafen.app.toast.ToastNotifier;

public final class FirstCheckoutActivityInjector {
  public static void injectPresenter(FirstCheckoutActivity instance,
      FirstCheckoutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastNotifier(FirstCheckoutActivity instance,
      ToastNotifier toastNotifier) {
    instance.toastNotifier = toastNotifier;
  }
}
