/*
 * Gives RegistrationActivity an AndroidInjector subcomponent and maps its Builder to an
 * AndroidInjector.Factory bounded by Activity.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.authentication.registration.RegistrationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindRegistrationActivity {
  private ActivityBuilder_BindRegistrationActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RegistrationActivitySubcomponent.Builder builder);

  public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
    /**
     * create seeds the activity instance and then calls build, which returns the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<RegistrationActivity> {}
  }
}
