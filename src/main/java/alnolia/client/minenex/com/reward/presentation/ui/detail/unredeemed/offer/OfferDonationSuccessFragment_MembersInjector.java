/*
 * Fills the injected fields of an OfferDonationSuccessFragment that already exists, without
 * creating one. It keeps six providers, supplied through the constructor or create. injectMembers
 * takes one value from each provider and passes it to the static inject methods of the
 * DaggerFragment, TrackingFragment, RedeemBaseFragment and DonationSuccessFragment injectors, in
 * that order. Calling injectMembers again on the same fragment asks every provider again and
 * passes whatever values they return then.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer;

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

public final class OfferDonationSuccessFragment_MembersInjector implements MembersInjector<OfferDonationSuccessFragment> {
  /**
   * Values come from these providers on each injectMembers call, not when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The providers are kept without null checks, so a null one fails only when injectMembers
   * reaches it.
   */
  public OfferDonationSuccessFragment_MembersInjector(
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
   * The result is typed as the MembersInjector interface, so callers see only injectMembers, and
   * the arguments keep the constructor's order.
   */
  public static MembersInjector<OfferDonationSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new OfferDonationSuccessFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(OfferDonationSuccessFragment instance) {
    // The instance must already be constructed and non-null. The steps run in the same order as
    // OfferDonationSuccessFragment_Factory.get(): android injector, analytics, navigator, view
    // model, image loader, then screen navigator.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    DonationSuccessFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DonationSuccessFragment_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
  }
}
