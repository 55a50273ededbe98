/*
 * Registers an injector factory for SavedVoucherListFragment in the class-keyed AndroidInjector
 * factory map. Its subcomponent installs SavedVoucherListFragmentModule, which adds list-specific
 * bindings visible only while injecting this fragment. dagger-android finds the Factory by the
 * fragment's class and builds the injector with that fragment instance.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.save.SavedVoucherListFragment;

/**
 * A module to wire the feature's sub-components.
 */
@dagger.Module(subcomponents = RewardComponent_VoucherFragmentModule_BindSavedVoucherListFragment.SavedVoucherListFragmentSubcomponent.class)
public abstract class RewardComponent_VoucherFragmentModule_BindSavedVoucherListFragment {
  /**
   * Not meant to be constructed; the abstract binding and annotations are all it provides.
   */
  private RewardComponent_VoucherFragmentModule_BindSavedVoucherListFragment() {}

  /**
   * Exposes the subcomponent Factory as the map value keyed by SavedVoucherListFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedVoucherListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedVoucherListFragmentSubcomponent.Factory builder);

  /**
   * Including SavedVoucherListFragmentModule here is what makes its click-listener binding
   * resolvable for this fragment's injector only.
   */
  @Subcomponent(modules = RewardComponent.VoucherFragmentModule.SavedVoucherListFragmentModule.class)
  @FragmentScope
  public interface SavedVoucherListFragmentSubcomponent extends AndroidInjector<SavedVoucherListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedVoucherListFragment> {}
  }
}
