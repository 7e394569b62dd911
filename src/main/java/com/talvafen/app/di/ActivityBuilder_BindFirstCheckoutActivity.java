/*
 * Pairs FirstCheckoutActivity with an AndroidInjector subcomponent and offers that subcomponent's
 * Builder as an Activity-typed factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.payment.step.first.FirstCheckoutActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindFirstCheckoutActivity {
  private ActivityBuilder_BindFirstCheckoutActivity() {}

  /**
   * Accepted as a factory because AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FirstCheckoutActivitySubcomponent.Builder builder);

  public interface FirstCheckoutActivitySubcomponent extends AndroidInjector<FirstCheckoutActivity> {
    abstract class Builder extends AndroidInjector.Builder<FirstCheckoutActivity> {}
  }
}
