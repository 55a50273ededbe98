/*
 * Supplies a SavedVoucherListAdapter.OnItemClickListener by passing the current
 * SavedVoucherListFragment to SavedVoucherListFragmentModule.bindVoucherAdapter. The constructor
 * and create capture the module and fragment provider. Each get() resolves the fragment, calls the
 * static bindVoucherAdapter, and throws if the module returns null, with no result cached.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.reward.presentation.ui.adapter.SavedVoucherListAdapter;
import alnolia.client.minenex.com.reward.presentation.ui.detail.save.SavedVoucherListFragment;

public final class RewardComponent_VoucherFragmentModule_SavedVoucherListFragmentModule_BindVoucherAdapterFactory implements Factory<SavedVoucherListAdapter.OnItemClickListener> {
  /**
   * Module whose bindVoucherAdapter chooses the listener handed to the adapter.
   */
  private final RewardComponent.VoucherFragmentModule.SavedVoucherListFragmentModule module;

  /**
   * Fragment provider read on every get(), never during construction.
   */
  private final Provider<SavedVoucherListFragment> fragmentProvider;

  public RewardComponent_VoucherFragmentModule_SavedVoucherListFragmentModule_BindVoucherAdapterFactory(
      RewardComponent.VoucherFragmentModule.SavedVoucherListFragmentModule module,
      Provider<SavedVoucherListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedVoucherListAdapter.OnItemClickListener get() {
    // Each call re-runs bindVoucherAdapter, so the listener's identity depends on the module and
    // any scoping around this factory.
    return bindVoucherAdapter(module, fragmentProvider.get());
  }

  public static RewardComponent_VoucherFragmentModule_SavedVoucherListFragmentModule_BindVoucherAdapterFactory create(
      RewardComponent.VoucherFragmentModule.SavedVoucherListFragmentModule module,
      Provider<SavedVoucherListFragment> fragmentProvider) {
    return new RewardComponent_VoucherFragmentModule_SavedVoucherListFragmentModule_BindVoucherAdapterFactory(module, fragmentProvider);
  }

  public static SavedVoucherListAdapter.OnItemClickListener bindVoucherAdapter(
      RewardComponent.VoucherFragmentModule.SavedVoucherListFragmentModule instance,
      SavedVoucherListFragment fragment) {
    // A null listener from the module raises NullPointerException with this message instead of
    // reaching the adapter.
    return Preconditions.checkNotNull(instance.bindVoucherAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
