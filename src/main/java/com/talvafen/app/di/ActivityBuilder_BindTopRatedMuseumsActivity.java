/*
 * Declares the subcomponent for MuseumsActivity, under the method-derived name
 * BindTopRatedMuseumsActivity, and offers its Builder as an Activity factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.home.museum.MuseumsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindTopRatedMuseumsActivity {
  private ActivityBuilder_BindTopRatedMuseumsActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MuseumsActivitySubcomponent.Builder builder);

  /**
   * Named after MuseumsActivity, not after the TopRatedMuseums method name.
   */
  public interface MuseumsActivitySubcomponent extends AndroidInjector<MuseumsActivity> {
    abstract class Builder extends AndroidInjector.Builder<MuseumsActivity> {}
  }
}
