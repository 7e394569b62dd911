package com.talvafen.app.ui.payment.step.fifth;

import com.talvafen.app.storage.SessionStorage;

public final class PaymentModule_ProvidePresenterFactory implements e.a.c_2<PaymentPresenter> {
  public static PaymentPresenter providePresenter(PaymentModule instance,
      SessionStorage dataManager) {
    PaymentPresenter presenter = instance.providePresenter(dataManager);
    e.a.f_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
