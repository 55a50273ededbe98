/*
 * Provides the RewardRedemptionListAdapter.OnItemClickListener for the brand reward selection list
 * by calling BrandRedemptionListOfferFragmentModule.bindAdapter with the current
 * BrandRewardSelectionListFragment. get() takes the fragment from its provider, which inside the
 * fragment's subcomponent is the instance being injected, and passes module and fragment to the
 * static bindAdapter, which refuses a null listener. No result is cached, so each get() calls the
 * module once more.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.reward.presentation.ui.adapter.RewardRedemptionListAdapter;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandRewardSelectionListFragment;

public final class RewardComponent_BrandRewardFragmentModule_BrandRedemptionListOfferFragmentModule_BindAdapterFactory implements Factory<RewardRedemptionListAdapter.OnItemClickListener> {
  private final RewardComponent.BrandRewardFragmentModule.BrandRedemptionListOfferFragmentModule module;

  /**
   * Queried only in get(), so the fragment is looked up when the listener is requested rather than
   * when this factory is built.
   */
  private final Provider<BrandRewardSelectionListFragment> listFragmentProvider;

  public RewardComponent_BrandRewardFragmentModule_BrandRedemptionListOfferFragmentModule_BindAdapterFactory(
      RewardComponent.BrandRewardFragmentModule.BrandRedemptionListOfferFragmentModule module,
      Provider<BrandRewardSelectionListFragment> listFragmentProvider) {
    this.module = module;
    this.listFragmentProvider = listFragmentProvider;
  }

  @Override
  public RewardRedemptionListAdapter.OnItemClickListener get() {
    return bindAdapter(module, listFragmentProvider.get());
  }

  public static RewardComponent_BrandRewardFragmentModule_BrandRedemptionListOfferFragmentModule_BindAdapterFactory create(
      RewardComponent.BrandRewardFragmentModule.BrandRedemptionListOfferFragmentModule module,
      Provider<BrandRewardSelectionListFragment> listFragmentProvider) {
    return new RewardComponent_BrandRewardFragmentModule_BrandRedemptionListOfferFragmentModule_BindAdapterFactory(module, listFragmentProvider);
  }

  public static RewardRedemptionListAdapter.OnItemClickListener bindAdapter(
      RewardComponent.BrandRewardFragmentModule.BrandRedemptionListOfferFragmentModule instance,
      BrandRewardSelectionListFragment listFragment) {
    // A null listener from the module throws NullPointerException with this message, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.bindAdapter(listFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
