/*
 * Assigns ReportActivity's toast notifier. It must be set before onCreate, which uses it when the
 * report is missing.
 */
package com.talvafen.app.ui.report;

import com.talvafen.app.toast.ToastNotifier;

public final class ReportActivityInjector {
  public static void injectToastNotifier(ReportActivity target, ToastNotifier toastNotifier) {
    target.toastNotifier = toastNotifier;
  }
}
