/*
 * Pairs ChangePasswordActivity with its own AndroidInjector subcomponent and exposes that
 * subcomponent's Builder as an Activity factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.profile.password.ChangePasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindChangePasswordActivity {
  /**
   * Private constructor on an abstract class: no instance of it can ever be made.
   */
  private ActivityBuilder_BindChangePasswordActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChangePasswordActivitySubcomponent.Builder builder);

  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> {}
  }
}
