/*
 * Declares the AndroidInjector subcomponent for ChangePasswordConfirmActivity and the method that
 * presents its Builder as an Activity factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.profile.password.ChangePasswordConfirmActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindChangePasswordConfirmActivity {
  private ActivityBuilder_BindChangePasswordConfirmActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChangePasswordConfirmActivitySubcomponent.Builder builder);

  public interface ChangePasswordConfirmActivitySubcomponent extends AndroidInjector<ChangePasswordConfirmActivity> {
    /**
     * No members of its own; seedInstance and build come from AndroidInjector.Builder, and create
     * calls them in that order.
     */
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordConfirmActivity> {}
  }
}
