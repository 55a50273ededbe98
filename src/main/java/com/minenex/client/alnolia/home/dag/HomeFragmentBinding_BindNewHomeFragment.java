/*
 * Registers HomeFragment for dagger.android injection by binding the factory of a fragment scoped
 * HomeFragmentSubcomponent into the injector map under HomeFragment.class. The subcomponent has no
 * modules of its own, so it resolves HomeFragment's dependencies from its parent graph.
 */
package com.minenex.client.alnolia.home.dag;

import com.minenex.client.alnolia.homenew.presentation.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;

@dagger.Module(
  subcomponents = HomeFragmentBinding_BindNewHomeFragment.HomeFragmentSubcomponent.class
)
public abstract class HomeFragmentBinding_BindNewHomeFragment {
  private HomeFragmentBinding_BindNewHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  /**
   * The injector's factory creates a new subcomponent each time a HomeFragment is injected, so
   * FragmentScope objects are not shared between fragment instances.
   */
  @Subcomponent
  @FragmentScope
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
