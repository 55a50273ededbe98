/*
 * Assigns the image loader and view model fields of a RewardRedemptionListAdapter that has already
 * been constructed. injectMembers reads one value from each stored Provider per call and hands it
 * to a static setter. RewardRedemptionListAdapter_Factory calls the same setters, so both ways of
 * creating the adapter write these fields identically.
 */
package alnolia.client.minenex.com.reward.presentation.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.reward.presentation.RewardRedemptionListViewModel;

public final class RewardRedemptionListAdapter_MembersInjector implements MembersInjector<RewardRedemptionListAdapter> {
  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<RewardRedemptionListViewModel> rewardListViewModelProvider;

  public RewardRedemptionListAdapter_MembersInjector(Provider<NectarImageLoader> imageLoaderProvider,
      Provider<RewardRedemptionListViewModel> rewardListViewModelProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.rewardListViewModelProvider = rewardListViewModelProvider;
  }

  public static MembersInjector<RewardRedemptionListAdapter> create(
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<RewardRedemptionListViewModel> rewardListViewModelProvider) {
    return new RewardRedemptionListAdapter_MembersInjector(imageLoaderProvider, rewardListViewModelProvider);
  }

  @Override
  public void injectMembers(RewardRedemptionListAdapter instance) {
    // The image loader is set first, then the view model; each Provider.get() is called once per
    // injectMembers call.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRewardListViewModel(instance, rewardListViewModelProvider.get());
  }

  public static void injectImageLoader(RewardRedemptionListAdapter instance,
      NectarImageLoader imageLoader) {
    // The field is written directly, so imageLoader must not become private, or both this class
    // and the factory stop compiling.
    instance.imageLoader = imageLoader;
  }

  public static void injectRewardListViewModel(RewardRedemptionListAdapter instance,
      RewardRedemptionListViewModel rewardListViewModel) {
    instance.rewardListViewModel = rewardListViewModel;
  }
}
