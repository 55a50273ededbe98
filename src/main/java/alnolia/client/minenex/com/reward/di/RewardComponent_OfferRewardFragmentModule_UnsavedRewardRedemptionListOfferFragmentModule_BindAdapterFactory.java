/*
 * Supplies a RewardRedemptionListAdapter.OnItemClickListener by passing the current
 * OfferRewardSelectionListFragment to UnsavedRewardRedemptionListOfferFragmentModule.bindAdapter.
 * create and the constructor only capture the module and the fragment provider. Each get() fetches
 * the fragment and delegates to the static bindAdapter, which rejects a null listener, and this
 * class caches nothing between calls.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.reward.presentation.ui.adapter.RewardRedemptionListAdapter;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferRewardSelectionListFragment;

public final class RewardComponent_OfferRewardFragmentModule_UnsavedRewardRedemptionListOfferFragmentModule_BindAdapterFactory implements Factory<RewardRedemptionListAdapter.OnItemClickListener> {
  /**
   * Module instance whose bindAdapter method decides which listener is returned.
   */
  private final RewardComponent.OfferRewardFragmentModule.UnsavedRewardRedemptionListOfferFragmentModule module;

  /**
   * Source of the fragment, read on each get() rather than at construction, so it need not be
   * ready when this factory is built.
   */
  private final Provider<OfferRewardSelectionListFragment> listFragmentProvider;

  public RewardComponent_OfferRewardFragmentModule_UnsavedRewardRedemptionListOfferFragmentModule_BindAdapterFactory(
      RewardComponent.OfferRewardFragmentModule.UnsavedRewardRedemptionListOfferFragmentModule module,
      Provider<OfferRewardSelectionListFragment> listFragmentProvider) {
    this.module = module;
    this.listFragmentProvider = listFragmentProvider;
  }

  @Override
  public RewardRedemptionListAdapter.OnItemClickListener get() {
    // Because nothing is memoized, two get() calls run bindAdapter twice; any reuse must come from
    // scoping around this factory.
    return bindAdapter(module, listFragmentProvider.get());
  }

  public static RewardComponent_OfferRewardFragmentModule_UnsavedRewardRedemptionListOfferFragmentModule_BindAdapterFactory create(
      RewardComponent.OfferRewardFragmentModule.UnsavedRewardRedemptionListOfferFragmentModule module,
      Provider<OfferRewardSelectionListFragment> listFragmentProvider) {
    return new RewardComponent_OfferRewardFragmentModule_UnsavedRewardRedemptionListOfferFragmentModule_BindAdapterFactory(module, listFragmentProvider);
  }

  /**
   * Static so callers holding an already-resolved module and fragment can skip the Provider
   * indirection.
   */
  public static RewardRedemptionListAdapter.OnItemClickListener bindAdapter(
      RewardComponent.OfferRewardFragmentModule.UnsavedRewardRedemptionListOfferFragmentModule instance,
      OfferRewardSelectionListFragment fragment) {
    // checkNotNull throws a NullPointerException with this message when bindAdapter returns null,
    // so callers never receive a null listener.
    return Preconditions.checkNotNull(instance.bindAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
