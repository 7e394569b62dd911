/*
 * Assigns a MuseumPresenter and a ToastNotifier directly into a MuseumsActivity's package-visible
 * fields, which must happen before onCreate uses them.
 */
package com.talvafen.app.ui.home.museum;

import com.talvafen.app.toast.ToastNotifier;

public final class MuseumsActivityInjector {

  public static void injectPresenter(MuseumsActivity instance, MuseumPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastNotifier(MuseumsActivity instance, ToastNotifier toastNotifier) {
    instance.toastNotifier = toastNotifier;
  }
}
