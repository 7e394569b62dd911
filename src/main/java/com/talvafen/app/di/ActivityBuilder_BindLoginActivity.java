/*
 * Pairs LoginActivity with an AndroidInjector subcomponent and exposes the subcomponent's Builder
 * as an Activity-typed factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.authentication.login.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindLoginActivity {
  private ActivityBuilder_BindLoginActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * seedInstance and build are inherited; create calls seedInstance before build.
     */
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
