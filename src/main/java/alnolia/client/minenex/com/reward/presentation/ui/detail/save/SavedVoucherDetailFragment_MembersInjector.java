/*
 * Fills every injected field of a SavedVoucherDetailFragment that has already been constructed.
 * The android injector and analytics come first through the DaggerFragment and TrackingFragment
 * helpers, then the navigator and view model through RedeemBaseFragment_MembersInjector, and last
 * the fragment's own image loader. Each of the five Providers is read once per injectMembers call.
 * Because the base helpers are reused, those fields are written the same way here as for
 * RedeemBaseFragment, and this class depends on their signatures staying as they are.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.save;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment_MembersInjector;

public final class SavedVoucherDetailFragment_MembersInjector implements MembersInjector<SavedVoucherDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public SavedVoucherDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SavedVoucherDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new SavedVoucherDetailFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SavedVoucherDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // These fields are reachable from RedeemBaseFragment's package, not from this one, so they are
    // set through that injector's public helpers rather than directly.
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The fragment's own field is set last, after every inherited one.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(SavedVoucherDetailFragment instance,
      NectarImageLoader imageLoader) {
    // This is a direct write, so imageLoader must not become private.
    instance.imageLoader = imageLoader;
  }
}
