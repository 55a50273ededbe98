/*
 * Fills the injected fields of a BrandDonationSuccessFragment that was created elsewhere, rather
 * than building one as the factory does. injectMembers reads each of the six stored providers once
 * and hands each value to the helper that owns that field. The order is the same as in the
 * factory: Android injector, analytics, navigator, view model, image loader, screen navigator.
 * Only the final provider references are kept, with nothing tied to a particular fragment, so one
 * injector can be applied to many fragments.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment_MembersInjector;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.DonationSuccessFragment_MembersInjector;

public final class BrandDonationSuccessFragment_MembersInjector implements MembersInjector<BrandDonationSuccessFragment> {
  /**
   * Held as passed and never null-checked, so a null provider surfaces only when injectMembers
   * calls it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public BrandDonationSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this concrete class.
   */
  public static MembersInjector<BrandDonationSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BrandDonationSuccessFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(BrandDonationSuccessFragment instance) {
    // Every provider is asked on each call. If one throws, the sequence stops there and the fields
    // after it are not touched by this call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The image loader and screen navigator are set through the DonationSuccessFragment helper,
    // with the same two calls the factory makes after construction.
    DonationSuccessFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DonationSuccessFragment_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
  }
}
