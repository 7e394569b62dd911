/*
 * Gives MembershipInformationActivity an AndroidInjector subcomponent and presents that
 * subcomponent's Builder as an AndroidInjector.Factory bounded by Activity.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.profile.membership.MembershipInformationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMembershipInformationActivity {
  private ActivityBuilder_BindMembershipInformationActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MembershipInformationActivitySubcomponent.Builder builder);

  /**
   * Its inherited inject method fills the members of a MembershipInformationActivity instance.
   */
  public interface MembershipInformationActivitySubcomponent extends AndroidInjector<MembershipInformationActivity> {
    abstract class Builder extends AndroidInjector.Builder<MembershipInformationActivity> {}
  }
}
