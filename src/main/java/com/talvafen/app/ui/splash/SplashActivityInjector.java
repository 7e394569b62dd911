/*
 * Static setters that place a presenter and a toast notifier into SplashActivity's package-private
 * fields; both must run before onCreate, which uses them.
 */
package com.talvafen.app.ui.splash;

import com.talvafen.app.toast.ToastNotifier;

public final class SplashActivityInjector {
  public static void injectPresenter(SplashActivity splashActivity, SplashPresenter presenter) {
    splashActivity.presenter = presenter;
  }

  public static void injectToastNotifier(SplashActivity splashActivity,
      ToastNotifier toastNotifier) {
    splashActivity.toastNotifier = toastNotifier;
  }
}
