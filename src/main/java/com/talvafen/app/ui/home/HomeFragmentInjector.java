/*
 * Assigns a HomePresenter and a ToastNotifier directly into a HomeFragment's package-visible
 * fields.
 */
package com.talvafen.app.ui.home;

import com.talvafen.app.toast.ToastNotifier;

public final class HomeFragmentInjector {

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastNotifier(HomeFragment instance, ToastNotifier toastNotifier) {
    instance.toastNotifier = toastNotifier;
  }
}
