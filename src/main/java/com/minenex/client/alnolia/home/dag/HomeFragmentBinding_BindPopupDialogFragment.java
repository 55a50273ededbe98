/*
 * Registers ArgosPopupDialogFragment for dagger.android injection. The module declares a fragment
 * scoped subcomponent for the dialog fragment and binds its Factory into the injector map under
 * ArgosPopupDialogFragment.class. Because the subcomponent installs no modules, every dependency
 * the fragment needs must come from the enclosing graph.
 */
package com.minenex.client.alnolia.home.dag;

import com.minenex.client.alnolia.takeover.ui.ArgosPopupDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;

@dagger.Module(
  subcomponents = HomeFragmentBinding_BindPopupDialogFragment.ArgosPopupDialogFragmentSubcomponent.class
)
public abstract class HomeFragmentBinding_BindPopupDialogFragment {
  private HomeFragmentBinding_BindPopupDialogFragment() {}

  /**
   * A lookup by the fragment's exact class reaches this factory, so a subclass of the fragment
   * would not be matched by this key.
   */
  @Binds
  @IntoMap
  @ClassKey(ArgosPopupDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArgosPopupDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ArgosPopupDialogFragmentSubcomponent extends AndroidInjector<ArgosPopupDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArgosPopupDialogFragment> {}
  }
}
