/*
 * Gives ConfirmEmailActivity an AndroidInjector subcomponent and maps its Builder to an
 * AndroidInjector.Factory over Activity.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.authentication.confirm.ConfirmEmailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindConfirmEmailActivity {
  private ActivityBuilder_BindConfirmEmailActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ConfirmEmailActivitySubcomponent.Builder builder);

  /**
   * inject, inherited from AndroidInjector, fills the members of a ConfirmEmailActivity instance.
   */
  public interface ConfirmEmailActivitySubcomponent extends AndroidInjector<ConfirmEmailActivity> {
    abstract class Builder extends AndroidInjector.Builder<ConfirmEmailActivity> {}
  }
}
