package com.talvafen.app.ui.payment.step.fifth;

import dagger.internal.Preconditions;

import com.talvafen.app.storage.SessionStorage;

public final class PaymentModule_ProvidePresenterFactory {
  public static PaymentPresenter providePresenter(PaymentModule instance,
      SessionStorage dataManager) {
    PaymentPresenter presenter = instance.providePresenter(dataManager);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
