/*
 * Fills the dependency fields of a HowToUseActivity that already exists, using eight providers.
 * injectMembers asks each provider once. It hands the dispatching injector, base screen navigator
 * and analytics to the shared injectors for DaggerAppCompatActivity, BaseActivity and
 * TrackingActivity. It then sets five fields declared on HowToUseActivity: the offer, reward,
 * session and brand view models, and a navigator. Each static inject method performs one
 * assignment and can be used on its own to set a single field.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail.base;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.brand.presentation.BrandViewModel;
import alnolia.client.minenex.com.offer.presentation.OfferViewModel;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;

public final class HowToUseActivity_MembersInjector implements MembersInjector<HowToUseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OfferViewModel> offerViewModelProvider;

  private final Provider<RewardViewModel> rewardViewModelProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  /**
   * The order here differs from BrandDetailActivity_MembersInjector: the brand view model provider
   * comes before the navigator provider. This holds in the constructor, in create and in
   * injectMembers.
   */
  private final Provider<BrandViewModel> viewModelProvider;

  /**
   * This is separate from baseScreenNavigatorProvider, even though both yield ScreenNavigator.
   * This one fills HowToUseActivity's own navigator field.
   */
  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * The arguments are stored as given. The second and eighth parameters are both ScreenNavigator
   * providers, so they can be swapped without a compile error, and each navigator would then land
   * in the other's field.
   */
  public HowToUseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OfferViewModel> offerViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<BrandViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.offerViewModelProvider = offerViewModelProvider;
    this.rewardViewModelProvider = rewardViewModelProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HowToUseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OfferViewModel> offerViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<BrandViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new HowToUseActivity_MembersInjector(
        androidInjectorProvider,
        baseScreenNavigatorProvider,
        analyticsProvider,
        offerViewModelProvider,
        rewardViewModelProvider,
        sessionViewModelProvider,
        viewModelProvider,
        navigatorProvider);
  }

  /**
   * Base-level fields are set before the activity's own fields, and the providers are asked in the
   * order shown. If one throws, the fields earlier in this sequence are already set and the later
   * ones stay as they were.
   */
  @Override
  public void injectMembers(HowToUseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(
        instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectOfferViewModel(instance, offerViewModelProvider.get());
    injectRewardViewModel(instance, rewardViewModelProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectOfferViewModel(
      HowToUseActivity instance, OfferViewModel offerViewModel) {
    instance.offerViewModel = offerViewModel;
  }

  public static void injectRewardViewModel(
      HowToUseActivity instance, RewardViewModel rewardViewModel) {
    instance.rewardViewModel = rewardViewModel;
  }

  public static void injectSessionViewModel(
      HowToUseActivity instance, SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }

  public static void injectViewModel(
      HowToUseActivity instance, BrandViewModel viewModel) {
    // This is a plain field assignment, so viewModel must be reachable from this package, and
    // repeated injection replaces the previous instance.
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(
      HowToUseActivity instance, ScreenNavigator navigator) {
    // Writes only HowToUseActivity's own navigator. The base-level navigator is written separately
    // through BaseActivity_MembersInjector.
    instance.navigator = navigator;
  }
}
