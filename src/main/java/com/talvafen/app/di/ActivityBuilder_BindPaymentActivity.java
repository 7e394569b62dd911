/*
 * Pairs PaymentActivity with an AndroidInjector subcomponent and exposes the subcomponent's
 * Builder as an Activity-typed factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.payment.step.fifth.PaymentActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPaymentActivity {
  private ActivityBuilder_BindPaymentActivity() {}

  /**
   * Builder qualifies because AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PaymentActivitySubcomponent.Builder builder);

  public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {
    abstract class Builder extends AndroidInjector.Builder<PaymentActivity> {}
  }
}
