/*
 * Gives FourthCheckoutActivity its own AndroidInjector subcomponent and maps the subcomponent's
 * Builder to an Activity-bounded AndroidInjector.Factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.payment.step.fourth.FourthCheckoutActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindFourthCheckoutActivity {
  /**
   * Private constructor on an abstract class, so no instance of the holder can exist.
   */
  private ActivityBuilder_BindFourthCheckoutActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FourthCheckoutActivitySubcomponent.Builder builder);

  public interface FourthCheckoutActivitySubcomponent extends AndroidInjector<FourthCheckoutActivity> {
    abstract class Builder extends AndroidInjector.Builder<FourthCheckoutActivity> {}
  }
}
