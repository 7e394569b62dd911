/*
 * Assigns the presenter and toast notifier directly to the fragment's package-private fields; both
 * must be set before onCreate, which uses the presenter.
 */
package com.talvafen.app.ui.pass;

import com.talvafen.app.toast.ToastNotifier;

/**
 * Sets the dependencies of a {@link SellableItemFragment}.
 */
public final class SellableItemFragmentInjector {
  public static void injectPresenter(SellableItemFragment target, SellableItemPresenter presenter) {
    target.presenter = presenter;
  }
  public static void injectToastNotifier(SellableItemFragment target, ToastNotifier toastNotifier) {
    target.toastNotifier = toastNotifier;
  }
}
