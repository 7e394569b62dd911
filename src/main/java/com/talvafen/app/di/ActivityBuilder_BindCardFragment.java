/*
 * Declares the injector subcomponent for CardFragment and offers its Builder as a factory bounded
 * by androidx Fragment.
 */
package com.talvafen.app.di;

import androidx.fragment.app.Fragment;

import com.talvafen.app.ui.card.CardFragment;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindCardFragment {
  private ActivityBuilder_BindCardFragment() {}

  /**
   * The bound is androidx Fragment, unlike the Activity-typed factories in the sibling classes.
   */
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CardFragmentSubcomponent.Builder builder);

  public interface CardFragmentSubcomponent extends AndroidInjector<CardFragment> {
    abstract class Builder extends AndroidInjector.Builder<CardFragment> {}
  }
}
