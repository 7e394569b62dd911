/*
 * Gives SellableItemDetailActivity an AndroidInjector subcomponent, under the method-derived name
 * BindPassDetailActivity, and offers its Builder as an Activity factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.pass.detail.SellableItemDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPassDetailActivity {
  private ActivityBuilder_BindPassDetailActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SellableItemDetailActivitySubcomponent.Builder builder);

  /**
   * Named after the activity type, not after the PassDetail method name.
   */
  public interface SellableItemDetailActivitySubcomponent extends AndroidInjector<SellableItemDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<SellableItemDetailActivity> {}
  }
}
