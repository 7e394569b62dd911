package com.talvafen.app.ui.pass.detail;

import com.talvafen.app.toast.ToastNotifier;

public final class SellableItemDetailActivityInjector {
  public static void setPresenter(SellableItemDetailActivity instance,
      SellableItemDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setMessageDisplayer(SellableItemDetailActivity instance,
      ToastNotifier messageDisplayer) {
    instance.messageDisplayer = messageDisplayer;
  }
}
