/*
 * Fills a DonationSuccessFragment's dependency fields from six providers. The constructor or the
 * static create factory keeps the providers. Each injectMembers call then takes one value from
 * every provider. It passes the first four to shared setters that serve the fragment's supertypes,
 * and the last two to this class's own setters. The two static setters can also be called directly
 * to set a single field without any provider.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed;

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

public final class DonationSuccessFragment_MembersInjector implements MembersInjector<DonationSuccessFragment> {
  /**
   * Providers are kept unresolved. Nothing is fetched until injectMembers runs, so a provider that
   * cannot supply a value only fails at injection time, not when this object is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public DonationSuccessFragment_MembersInjector(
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
   * Does the same as calling the constructor. Every parameter has a different type argument, so
   * passing two providers in swapped order fails to compile instead of wiring the wrong object.
   */
  public static MembersInjector<DonationSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new DonationSuccessFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(DonationSuccessFragment instance) {
    // Each get() runs once per injection, just before its setter. If a provider throws, the fields
    // written by the earlier lines stay set and the later ones stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The fragment's own fields are written directly, so imageLoader and screenNavigator must be
    // non-private, non-final fields that this package can reach.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * This is a plain assignment with no null check. A null argument leaves the field null, and the
   * failure shows up later wherever the fragment uses it.
   */
  public static void injectImageLoader(DonationSuccessFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectScreenNavigator(DonationSuccessFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
