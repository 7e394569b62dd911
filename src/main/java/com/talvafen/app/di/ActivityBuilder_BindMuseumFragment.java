/*
 * Pairs MuseumFragment with an AndroidInjector subcomponent and exposes its Builder as a factory
 * bounded by androidx Fragment.
 */
package com.talvafen.app.di;

import androidx.fragment.app.Fragment;

import com.talvafen.app.ui.museum.MuseumFragment;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMuseumFragment {
  private ActivityBuilder_BindMuseumFragment() {}

  /**
   * The androidx Fragment bound sets this apart from the Activity-typed siblings.
   */
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MuseumFragmentSubcomponent.Builder builder);

  public interface MuseumFragmentSubcomponent extends AndroidInjector<MuseumFragment> {
    abstract class Builder extends AndroidInjector.Builder<MuseumFragment> {}
  }
}
