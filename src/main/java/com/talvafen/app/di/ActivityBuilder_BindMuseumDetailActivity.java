/*
 * Declares an AndroidInjector subcomponent for MuseumDetailActivity and the method that offers its
 * Builder as an Activity factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.museum.detail.MuseumDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMuseumDetailActivity {
  /**
   * Private constructor; the class is abstract as well, so it never has instances.
   */
  private ActivityBuilder_BindMuseumDetailActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MuseumDetailActivitySubcomponent.Builder builder);

  public interface MuseumDetailActivitySubcomponent extends AndroidInjector<MuseumDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<MuseumDetailActivity> {}
  }
}
