/*
 * Declares the injector subcomponent for MyProfileActivity and maps its Builder to an
 * Activity-bounded AndroidInjector.Factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.profile.MyProfileActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMyProfileActivity {
  private ActivityBuilder_BindMyProfileActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MyProfileActivitySubcomponent.Builder builder);

  public interface MyProfileActivitySubcomponent extends AndroidInjector<MyProfileActivity> {
    /**
     * Abstract and empty: seedInstance and build come from AndroidInjector.Builder, and create
     * runs them in that order.
     */
    abstract class Builder extends AndroidInjector.Builder<MyProfileActivity> {}
  }
}
