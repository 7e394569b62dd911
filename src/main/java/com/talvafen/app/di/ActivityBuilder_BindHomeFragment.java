/*
 * Declares the injector subcomponent for HomeFragment and offers its Builder as a factory bounded
 * by androidx Fragment.
 */
package com.talvafen.app.di;

import androidx.fragment.app.Fragment;

import com.talvafen.app.ui.home.HomeFragment;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindHomeFragment {
  private ActivityBuilder_BindHomeFragment() {}

  /**
   * The bound is androidx Fragment, not Activity as in the activity companions.
   */
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
