/*
 * Returns the module's presenter, throwing a NullPointerException with the given message if the
 * module returns null.
 */
package com.talvafen.app.ui.payment.step.fifth;

import dagger.internal.Preconditions;

import com.talvafen.app.storage.SessionStorage;

public final class PaymentModule_ProvidePresenterFactory {
  public static PaymentPresenter providePresenter(PaymentModule instance,
      SessionStorage dataManager) {
    return Preconditions.checkNotNull(instance.providePresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
