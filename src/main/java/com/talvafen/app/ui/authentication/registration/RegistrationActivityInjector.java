/*
 * Static setters that place a presenter and a toast notifier into a RegistrationActivity's fields,
 * one field per method.
 */
package com.talvafen.app.ui.authentication.registration;

import com.talvafen.app.toast.ToastNotifier;

public final class RegistrationActivityInjector {
  public static void setPresenter(RegistrationActivity instance, RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setToastNotifier(RegistrationActivity instance, ToastNotifier toastNotifier) {
    instance.toastNotifier = toastNotifier;
  }
}
