/*
 * Sets the payment activity's package-private presenter and toast notifier fields from outside;
 * both must be set before onCreate and any page callback.
 */
package com.talvafen.app.ui.payment.step.fifth;

import com.talvafen.app.toast.ToastNotifier;

public final class PaymentActivityInjector {
  public static void setPresenter(PaymentActivity instance, PaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setToastNotifier(PaymentActivity instance,
      ToastNotifier toastNotifier) {
    instance.toastNotifier = toastNotifier;
  }
}
