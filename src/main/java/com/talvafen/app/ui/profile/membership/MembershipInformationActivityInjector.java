/*
 * Writes the presenter and the toast notifier straight into the activity's package-private fields.
 * Both calls must come before onCreate, which uses the presenter immediately.
 */
package com.talvafen.app.ui.profile.membership;

import com.talvafen.app.toast.ToastNotifier;

public final class MembershipInformationActivityInjector {
  public static void injectPresenter(MembershipInformationActivity instance,
      MembershipInformationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastNotifier(MembershipInformationActivity instance, ToastNotifier toastNotifier) {
    instance.toastNotifier = toastNotifier;
  }
}
