/*
 * Gives CardBeaconActivity an AndroidInjector subcomponent whose Builder is offered as an
 * Activity-typed AndroidInjector.Factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.beacon.CardBeaconActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindCardBeaconActivity {
  private ActivityBuilder_BindCardBeaconActivity() {}

  /**
   * The Builder fits here because AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CardBeaconActivitySubcomponent.Builder builder);

  public interface CardBeaconActivitySubcomponent extends AndroidInjector<CardBeaconActivity> {
    abstract class Builder extends AndroidInjector.Builder<CardBeaconActivity> {}
  }
}
