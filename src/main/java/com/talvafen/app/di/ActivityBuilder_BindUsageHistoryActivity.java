/*
 * Pairs UsageHistoryActivity with an AndroidInjector subcomponent and maps that subcomponent's
 * Builder to an Activity-bounded factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.history.UsageHistoryActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindUsageHistoryActivity {
  private ActivityBuilder_BindUsageHistoryActivity() {}

  /**
   * Builder fits the return type because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UsageHistoryActivitySubcomponent.Builder builder);

  public interface UsageHistoryActivitySubcomponent extends AndroidInjector<UsageHistoryActivity> {
    abstract class Builder extends AndroidInjector.Builder<UsageHistoryActivity> {}
  }
}
