/*
 * Fills the fields of an existing OfferActivity from eight javax.inject providers that the
 * constructor or create stores. Nothing is fetched until injectMembers runs. It then takes one
 * value from each provider and writes them in a fixed order: Dagger's Android injector first, then
 * the members handled by BaseActivity_MembersInjector and TrackingActivity_MembersInjector, and
 * last OfferActivity's own five fields. The five static setters are public, and the saved-offer
 * injectors call them too.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.presentation.OfferEventViewModel;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.offer.presentation.OfferViewModel;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;

public final class OfferActivity_MembersInjector implements MembersInjector<OfferActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OfferViewModel> viewModelProvider;

  private final Provider<OfferEventViewModel> offerEventViewModelProvider;

  private final Provider<RewardViewModel> rewardViewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  /**
   * This is a second ScreenNavigator source, separate from baseScreenNavigatorProvider. Each of
   * the two is read on its own, so whether the base field and this navigator field hold the same
   * object depends only on what the two providers return.
   */
  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Stores the providers without checking them. A null provider is not rejected here; it shows up
   * as a NullPointerException when injectMembers calls its get().
   */
  public OfferActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OfferViewModel> viewModelProvider,
      Provider<OfferEventViewModel> offerEventViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.offerEventViewModelProvider = offerEventViewModelProvider;
    this.rewardViewModelProvider = rewardViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Takes the same parameter order as the constructor. Both navigator parameters are
   * ScreenNavigator, so passing them in reverse still compiles and crosses the two fields.
   */
  public static MembersInjector<OfferActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OfferViewModel> viewModelProvider,
      Provider<OfferEventViewModel> offerEventViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new OfferActivity_MembersInjector(
        androidInjectorProvider,
        baseScreenNavigatorProvider,
        analyticsProvider,
        viewModelProvider,
        offerEventViewModelProvider,
        rewardViewModelProvider,
        imageLoaderProvider,
        navigatorProvider);
  }

  @Override
  public void injectMembers(OfferActivity instance) {
    // Runs first, before the class's own fields. Each provider's get() is called once per
    // injectMembers call, so injecting the same activity again asks every provider again.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(
        instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // From here the fields declared on OfferActivity are written. Nothing checks the values, so a
    // provider that returns null leaves that field null.
    injectViewModel(instance, viewModelProvider.get());
    injectOfferEventViewModel(instance, offerEventViewModelProvider.get());
    injectRewardViewModel(instance, rewardViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Plain field write with no null check, so the field must be visible from this package. A null
   * instance throws NullPointerException.
   */
  public static void injectViewModel(OfferActivity instance, OfferViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOfferEventViewModel(OfferActivity instance,
      OfferEventViewModel offerEventViewModel) {
    instance.offerEventViewModel = offerEventViewModel;
  }

  public static void injectRewardViewModel(OfferActivity instance,
      RewardViewModel rewardViewModel) {
    instance.rewardViewModel = rewardViewModel;
  }

  public static void injectImageLoader(OfferActivity instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNavigator(OfferActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
