/*
 * Registers an injector factory for SavedVoucherDetailFragment in the class-keyed AndroidInjector
 * factory map. The module declares the fragment-scoped subcomponent so it joins the parent graph,
 * and the abstract binding publishes its Factory under the fragment's class, where dagger-android
 * finds it when the fragment requests injection.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.save.SavedVoucherDetailFragment;

/**
 * A module to wire the feature's sub-components.
 */
@dagger.Module(subcomponents = RewardComponent_VoucherFragmentModule_BindSavedVoucherDetailFragment.SavedVoucherDetailFragmentSubcomponent.class)
public abstract class RewardComponent_VoucherFragmentModule_BindSavedVoucherDetailFragment {
  /**
   * Never instantiated; it is only a holder for the module metadata and binding.
   */
  private RewardComponent_VoucherFragmentModule_BindSavedVoucherDetailFragment() {}

  /**
   * The map key SavedVoucherDetailFragment.class is what dagger-android matches against the
   * fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedVoucherDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedVoucherDetailFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so injection relies on parent bindings plus the fragment instance
   * given to the factory.
   */
  @Subcomponent
  @FragmentScope
  public interface SavedVoucherDetailFragmentSubcomponent extends AndroidInjector<SavedVoucherDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedVoucherDetailFragment> {}
  }
}
