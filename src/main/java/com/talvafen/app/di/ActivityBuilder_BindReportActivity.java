/*
 * Declares an AndroidInjector subcomponent for ReportActivity and offers its Builder as a factory
 * for Activity subtypes.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.report.ReportActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindReportActivity {
  /**
   * Private constructor on an abstract class: the holder is never instantiated.
   */
  private ActivityBuilder_BindReportActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ReportActivitySubcomponent.Builder builder);

  public interface ReportActivitySubcomponent extends AndroidInjector<ReportActivity> {
    abstract class Builder extends AndroidInjector.Builder<ReportActivity> {}
  }
}
