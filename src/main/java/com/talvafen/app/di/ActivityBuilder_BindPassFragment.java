/*
 * Declares the subcomponent for SellableItemFragment, under the method-derived name
 * BindPassFragment, and offers its Builder as an androidx Fragment factory.
 */
package com.talvafen.app.di;

import androidx.fragment.app.Fragment;

import com.talvafen.app.ui.pass.SellableItemFragment;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPassFragment {
  private ActivityBuilder_BindPassFragment() {}

  /**
   * The bound here is androidx Fragment rather than Activity.
   */
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SellableItemFragmentSubcomponent.Builder builder);

  public interface SellableItemFragmentSubcomponent extends AndroidInjector<SellableItemFragment> {
    abstract class Builder extends AndroidInjector.Builder<SellableItemFragment> {}
  }
}
