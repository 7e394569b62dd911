/*
 * Declares the AndroidInjector subcomponent for ConfirmationCheckoutActivity and offers its
 * Builder as a factory for Activity subtypes.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.payment.step.last.ConfirmationCheckoutActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindConfirmationCheckoutActivity {
  private ActivityBuilder_BindConfirmationCheckoutActivity() {}

  /**
   * The wildcard lets this factory sit alongside factories for other Activity subclasses under one
   * type.
   */
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ConfirmationCheckoutActivitySubcomponent.Builder builder);

  public interface ConfirmationCheckoutActivitySubcomponent extends AndroidInjector<ConfirmationCheckoutActivity> {
    abstract class Builder extends AndroidInjector.Builder<ConfirmationCheckoutActivity> {}
  }
}
