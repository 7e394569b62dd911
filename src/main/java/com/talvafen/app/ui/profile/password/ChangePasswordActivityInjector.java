/*
 * Fills the presenter and notifier fields of ChangePasswordActivity by direct assignment. Both
 * must be set before the activity's onCreate and its message methods run.
 */
package com.talvafen.app.ui.profile.password;

import com.talvafen.app.toast.ToastNotifier;

public final class ChangePasswordActivityInjector {
  public static void injectPresenter(ChangePasswordActivity target, ChangePasswordPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectToastNotifier(ChangePasswordActivity target, ToastNotifier toastNotifier) {
    target.toastNotifier = toastNotifier;
  }
}
