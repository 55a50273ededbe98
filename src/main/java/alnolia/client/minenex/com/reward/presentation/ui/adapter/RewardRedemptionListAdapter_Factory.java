/*
 * Builds a RewardRedemptionListAdapter in two stages. The click listener is passed to the
 * constructor, then the image loader and view model are assigned to the new object's fields
 * through the static helpers of RewardRedemptionListAdapter_MembersInjector. Each dependency comes
 * from its own Provider, which is read only when get() runs, so the factory can exist before any
 * dependency has been built.
 */
package alnolia.client.minenex.com.reward.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.reward.presentation.RewardRedemptionListViewModel;

public final class RewardRedemptionListAdapter_Factory implements Factory<RewardRedemptionListAdapter> {
  private final Provider<RewardRedemptionListAdapter.OnItemClickListener> listenerProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<RewardRedemptionListViewModel> rewardListViewModelProvider;

  public RewardRedemptionListAdapter_Factory(
      Provider<RewardRedemptionListAdapter.OnItemClickListener> listenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<RewardRedemptionListViewModel> rewardListViewModelProvider) {
    this.listenerProvider = listenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.rewardListViewModelProvider = rewardListViewModelProvider;
  }

  @Override
  public RewardRedemptionListAdapter get() {
    // The constructor runs before the two field assignments below, so it cannot use the image
    // loader or the view model; both are set only after it returns.
    RewardRedemptionListAdapter instance = newInstance(listenerProvider.get());
    RewardRedemptionListAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RewardRedemptionListAdapter_MembersInjector.injectRewardListViewModel(instance, rewardListViewModelProvider.get());
    return instance;
  }

  public static RewardRedemptionListAdapter_Factory create(
      Provider<RewardRedemptionListAdapter.OnItemClickListener> listenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<RewardRedemptionListViewModel> rewardListViewModelProvider) {
    return new RewardRedemptionListAdapter_Factory(listenerProvider, imageLoaderProvider, rewardListViewModelProvider);
  }

  /**
   * Takes the listener itself rather than a Provider and does no field injection, so an adapter
   * made here has neither the image loader nor the view model assigned.
   */
  public static RewardRedemptionListAdapter newInstance(RewardRedemptionListAdapter.OnItemClickListener listener) {
    return new RewardRedemptionListAdapter(listener);
  }
}
