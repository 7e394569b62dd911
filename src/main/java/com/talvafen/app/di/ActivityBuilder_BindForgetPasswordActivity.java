/*
 * Declares the AndroidInjector subcomponent for ForgetPasswordActivity and the abstract method
 * that exposes its Builder as an Activity factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.authentication.password.ForgetPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindForgetPasswordActivity {
  private ActivityBuilder_BindForgetPasswordActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ForgetPasswordActivitySubcomponent.Builder builder);

  public interface ForgetPasswordActivitySubcomponent extends AndroidInjector<ForgetPasswordActivity> {
    /**
     * Must build an injector: create seeds the activity instance first, then calls build.
     */
    abstract class Builder extends AndroidInjector.Builder<ForgetPasswordActivity> {}
  }
}
