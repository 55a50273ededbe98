/*
 * Injects a RewardSelectionListFragment with seven dependencies. The four members it shares with
 * the other reward-detail fragments go in first, through the supertype setters. Then come three
 * set here: the image loader, a redemption list adapter and a second view model for balances. So
 * the fragment ends up holding both a RewardViewModel from the redeem base and a separate
 * BalanceViewModel. Each injectMembers call reads all seven providers once and in constructor
 * order.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.presentation.BalanceViewModel;
import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;
import alnolia.client.minenex.com.reward.presentation.ui.adapter.RewardRedemptionListAdapter;
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment_MembersInjector;

public final class RewardSelectionListFragment_MembersInjector implements MembersInjector<RewardSelectionListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<RewardRedemptionListAdapter> rewardRedemptionListAdapterProvider;

  /**
   * This is the only injector here that carries a BalanceViewModel provider. The selection list
   * therefore receives a view model that none of the sibling fragments get.
   */
  private final Provider<BalanceViewModel> balanceViewModelProvider;

  /**
   * Constructor parameters follow the same order as the fields and the setter calls. When adding a
   * dependency, all three places plus create need the new parameter in the same position to keep
   * them matching.
   */
  public RewardSelectionListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<RewardRedemptionListAdapter> rewardRedemptionListAdapterProvider,
      Provider<BalanceViewModel> balanceViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.rewardRedemptionListAdapterProvider = rewardRedemptionListAdapterProvider;
    this.balanceViewModelProvider = balanceViewModelProvider;
  }

  /**
   * Builds the injector from seven providers. Reordering these parameters is not caught by the
   * types when callers pass arguments positionally through create, so it must stay aligned with
   * the constructor call below.
   */
  public static MembersInjector<RewardSelectionListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<RewardRedemptionListAdapter> rewardRedemptionListAdapterProvider,
      Provider<BalanceViewModel> balanceViewModelProvider) {
    return new RewardSelectionListFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, rewardRedemptionListAdapterProvider, balanceViewModelProvider);
  }

  @Override
  public void injectMembers(RewardSelectionListFragment instance) {
    // This gets one value from each provider per call, in order. For example, injecting two
    // fragments calls balanceViewModelProvider.get() twice, once for each fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // The adapter is set after the image loader and before the balance view model. A failure in
    // rewardRedemptionListAdapterProvider therefore leaves balanceViewModel unset.
    injectRewardRedemptionListAdapter(instance, rewardRedemptionListAdapterProvider.get());
    injectBalanceViewModel(instance, balanceViewModelProvider.get());
  }

  public static void injectImageLoader(RewardSelectionListFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This assigns the field directly, so the fragment must declare rewardRedemptionListAdapter as a
   * field this package can reach.
   */
  public static void injectRewardRedemptionListAdapter(RewardSelectionListFragment instance,
      RewardRedemptionListAdapter rewardRedemptionListAdapter) {
    instance.rewardRedemptionListAdapter = rewardRedemptionListAdapter;
  }

  /**
   * This sets balanceViewModel with a plain assignment. A null value is accepted and kept.
   */
  public static void injectBalanceViewModel(RewardSelectionListFragment instance,
      BalanceViewModel balanceViewModel) {
    instance.balanceViewModel = balanceViewModel;
  }
}
