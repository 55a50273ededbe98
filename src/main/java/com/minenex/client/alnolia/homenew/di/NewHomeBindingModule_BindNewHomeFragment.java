/*
 * Registers HomeFragment in the Android injector map. The @ClassKey entry maps HomeFragment.class
 * to the factory of a fragment-scoped subcomponent built from NewHomeFragmentModule, so injecting
 * a HomeFragment creates that subcomponent with the fragment bound inside it.
 */
package com.minenex.client.alnolia.homenew.di;

import com.minenex.client.alnolia.homenew.presentation.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;

@Module(subcomponents = NewHomeBindingModule_BindNewHomeFragment.HomeFragmentSubcomponent.class)
public abstract class NewHomeBindingModule_BindNewHomeFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated, since it holds
   * only binding declarations.
   */
  private NewHomeBindingModule_BindNewHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = NewHomeBindingModule.NewHomeFragmentModule.class)
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
