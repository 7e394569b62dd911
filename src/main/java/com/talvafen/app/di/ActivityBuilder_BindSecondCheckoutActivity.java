/*
 * Pairs SecondCheckoutActivity with its AndroidInjector subcomponent and presents that
 * subcomponent's Builder as an Activity-typed AndroidInjector.Factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.payment.step.second.SecondCheckoutActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSecondCheckoutActivity {
  private ActivityBuilder_BindSecondCheckoutActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SecondCheckoutActivitySubcomponent.Builder builder);

  /**
   * The inherited inject method fills the members of a SecondCheckoutActivity instance.
   */
  public interface SecondCheckoutActivitySubcomponent extends AndroidInjector<SecondCheckoutActivity> {
    abstract class Builder extends AndroidInjector.Builder<SecondCheckoutActivity> {}
  }
}
