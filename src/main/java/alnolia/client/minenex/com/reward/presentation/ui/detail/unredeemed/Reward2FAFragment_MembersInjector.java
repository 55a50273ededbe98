/*
 * Sets the dependencies of a Reward2FAFragment from five providers held since construction.
 * injectMembers first fills the members declared on its supertypes, through the shared
 * Dagger-Android, tracking and redeem-base setters. It fills the image loader last, through the
 * setter in this file. Of the five reward-detail injectors, this one has the fewest providers, and
 * it has no field beyond those common to all of them.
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
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment_MembersInjector;

public final class Reward2FAFragment_MembersInjector implements MembersInjector<Reward2FAFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  /**
   * The providers are only stored here. A null provider is not rejected now and only surfaces as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public Reward2FAFragment_MembersInjector(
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

  public static MembersInjector<Reward2FAFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new Reward2FAFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(Reward2FAFragment instance) {
    // The order is fixed. The supertype members come first and the fragment's own field comes
    // last, so a failure in an early provider stops injection before imageLoader is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The value comes from a fresh get() on every call. Injecting two fragments therefore asks the
    // provider twice, and whether they share one loader depends on how that provider is bound.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This overwrites any existing value. Calling it again on the same fragment replaces the loader
   * without notice.
   */
  public static void injectImageLoader(Reward2FAFragment instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
