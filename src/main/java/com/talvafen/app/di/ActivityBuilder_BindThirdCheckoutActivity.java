/*
 * Gives ThirdCheckoutActivity an AndroidInjector subcomponent and exposes its Builder as an
 * AndroidInjector.Factory bounded by Activity.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.payment.step.third.ThirdCheckoutActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindThirdCheckoutActivity {
  private ActivityBuilder_BindThirdCheckoutActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ThirdCheckoutActivitySubcomponent.Builder builder);

  public interface ThirdCheckoutActivitySubcomponent extends AndroidInjector<ThirdCheckoutActivity> {
    /**
     * Inherits seedInstance and build; create calls seedInstance before build.
     */
    abstract class Builder extends AndroidInjector.Builder<ThirdCheckoutActivity> {}
  }
}
