/*
 * Declares the AndroidInjector subcomponent for SplashActivity and offers its Builder as a factory
 * over Activity.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSplashActivity {
  private ActivityBuilder_BindSplashActivity() {}

  /**
   * The wildcard groups this factory with those for other Activity subclasses.
   */
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
