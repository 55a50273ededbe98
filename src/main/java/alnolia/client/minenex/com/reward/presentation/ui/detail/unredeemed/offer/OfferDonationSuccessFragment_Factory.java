/*
 * Builds a ready-to-use OfferDonationSuccessFragment on demand from six stored providers. The
 * constructor and create only keep the providers, and nothing is resolved until get() runs. get()
 * constructs a bare fragment through newInstance, then passes it one dependency at a time to the
 * static inject methods of the DaggerFragment, TrackingFragment, RedeemBaseFragment and
 * DonationSuccessFragment injectors. Each call to get() returns a separate fragment and asks every
 * provider once.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment_MembersInjector;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.DonationSuccessFragment_MembersInjector;

public final class OfferDonationSuccessFragment_Factory implements Factory<OfferDonationSuccessFragment> {
  /**
   * These fields hold providers rather than values, so each dependency is looked up when get()
   * runs, not when the factory is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails with a
   * NullPointerException when get() first calls it.
   */
  public OfferDonationSuccessFragment_Factory(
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

  @Override
  public OfferDonationSuccessFragment get() {
    // Each get() starts from a new fragment, so two calls return two distinct instances whose
    // fields are filled separately.
    OfferDonationSuccessFragment instance = newInstance();
    // The android injector is set first, then analytics, the navigator and view model, and last
    // the image loader and screen navigator, which makes six provider calls for each get().
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    DonationSuccessFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DonationSuccessFragment_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    return instance;
  }

  /**
   * This static method works the same as the constructor and takes the providers in the same
   * order.
   */
  public static OfferDonationSuccessFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new OfferDonationSuccessFragment_Factory(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, screenNavigatorProvider);
  }

  /**
   * The returned fragment has none of its injected fields set, so code that uses it directly must
   * inject it itself, for example through OfferDonationSuccessFragment_MembersInjector.
   */
  public static OfferDonationSuccessFragment newInstance() {
    return new OfferDonationSuccessFragment();
  }
}
