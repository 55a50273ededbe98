/*
 * Wires a RewardCheckOutFragment with six dependencies. injectMembers takes one value from each
 * stored provider and writes them in a fixed order. The four supertype members (android injector,
 * analytics, navigator, view model) come first, then the image loader and the voucher summary list
 * adapter through this class's setters. Either static setter can be used alone to replace one
 * field of an already built fragment.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;
import alnolia.client.minenex.com.reward.presentation.ui.adapter.RewardVoucherSummaryListAdapter;
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment_MembersInjector;

public final class RewardCheckOutFragment_MembersInjector implements MembersInjector<RewardCheckOutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  /**
   * This is the only provider in this injector that is not shared with the other reward-detail
   * injectors. It supplies the list adapter that the checkout fragment keeps in
   * rewardVoucherSummaryListAdapter.
   */
  private final Provider<RewardVoucherSummaryListAdapter> rewardVoucherSummaryListAdapterProvider;

  public RewardCheckOutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<RewardVoucherSummaryListAdapter> rewardVoucherSummaryListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.rewardVoucherSummaryListAdapterProvider = rewardVoucherSummaryListAdapterProvider;
  }

  /**
   * Wraps the six providers in a new injector. No provider is read here, so create is cheap and
   * can run before the objects behind the providers exist.
   */
  public static MembersInjector<RewardCheckOutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<RewardVoucherSummaryListAdapter> rewardVoucherSummaryListAdapterProvider) {
    return new RewardCheckOutFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, rewardVoucherSummaryListAdapterProvider);
  }

  @Override
  public void injectMembers(RewardCheckOutFragment instance) {
    // This goes through the library's DaggerFragment setter, which stores the dispatching injector
    // that the fragment uses for its own children. It runs first, like the other supertype
    // setters, before anything specific to checkout.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // The adapter is injected last. If any earlier provider throws, the fragment is left without
    // an adapter as well as without every field after the failing one.
    injectRewardVoucherSummaryListAdapter(instance, rewardVoucherSummaryListAdapterProvider.get());
  }

  public static void injectImageLoader(RewardCheckOutFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This writes the field directly, with no null check and no copy. The fragment holds exactly the
   * adapter instance that was passed in.
   */
  public static void injectRewardVoucherSummaryListAdapter(RewardCheckOutFragment instance,
      RewardVoucherSummaryListAdapter rewardVoucherSummaryListAdapter) {
    instance.rewardVoucherSummaryListAdapter = rewardVoucherSummaryListAdapter;
  }
}
