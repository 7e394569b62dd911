/*
 * Supplies an AndroidInjector subcomponent for WebViewActivity, under the method-derived name
 * BindContactActivity, with its Builder as an Activity factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.profile.contact.WebViewActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindContactActivity {
  private ActivityBuilder_BindContactActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WebViewActivitySubcomponent.Builder builder);

  /**
   * The subcomponent takes the activity's type name, not the Contact method name.
   */
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {}
  }
}
