/*
 * Registers an injector factory for SavedVoucherUsedDialogFragment in the class-keyed
 * AndroidInjector factory map. The module names a fragment-scoped subcomponent without modules,
 * and the abstract binding exposes its Factory under the dialog fragment's class key so
 * dagger-android can create the injector when the dialog is injected.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.save.SavedVoucherUsedDialogFragment;

/**
 * A module to wire the feature's sub-components.
 */
@dagger.Module(subcomponents = RewardComponent_VoucherFragmentModule_BindSavedVoucherUsedDialogFragment.SavedVoucherUsedDialogFragmentSubcomponent.class)
public abstract class RewardComponent_VoucherFragmentModule_BindSavedVoucherUsedDialogFragment {
  /**
   * Never instantiated; used only for its annotations and abstract method.
   */
  private RewardComponent_VoucherFragmentModule_BindSavedVoucherUsedDialogFragment() {}

  /**
   * Looking up SavedVoucherUsedDialogFragment.class in the injector map returns this
   * subcomponent's Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedVoucherUsedDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedVoucherUsedDialogFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the dialog's dependencies come from the parent graph and the instance
   * passed to create.
   */
  @Subcomponent
  @FragmentScope
  public interface SavedVoucherUsedDialogFragmentSubcomponent extends AndroidInjector<SavedVoucherUsedDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedVoucherUsedDialogFragment> {}
  }
}
