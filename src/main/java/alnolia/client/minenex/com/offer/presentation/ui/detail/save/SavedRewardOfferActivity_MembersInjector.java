/*
 * Fills a SavedRewardOfferActivity from nine providers: the eight an OfferActivity uses and one
 * NectarAbTest. Nothing is resolved until injectMembers, which calls get() once per provider. It
 * writes the inherited members first, then the offer fields by way of
 * OfferActivity_MembersInjector, and abTest last. Since the shared setters take an OfferActivity,
 * this class has to extend it, directly or not.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.presentation.OfferEventViewModel;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.abtest.NectarAbTest;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.offer.presentation.OfferViewModel;
import alnolia.client.minenex.com.offer.presentation.ui.detail.OfferActivity_MembersInjector;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;

public final class SavedRewardOfferActivity_MembersInjector implements MembersInjector<SavedRewardOfferActivity> {
  /**
   * Read once per injectMembers call, like every provider here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OfferViewModel> viewModelProvider;

  private final Provider<OfferEventViewModel> offerEventViewModelProvider;

  private final Provider<RewardViewModel> rewardViewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  /**
   * Supplies the offer screen's own navigator field, separate from the provider that feeds the
   * base class. The two fields may or may not hold the same object.
   */
  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Among the shown injectors, only the saved-offer ones have this provider. Its value is written
   * after the inherited and offer fields.
   */
  private final Provider<NectarAbTest> abTestProvider;

  /**
   * Stores the providers without resolving them, so construction cannot fail on a bad provider.
   * Any failure appears at injection.
   */
  public SavedRewardOfferActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OfferViewModel> viewModelProvider,
      Provider<OfferEventViewModel> offerEventViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NectarAbTest> abTestProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.offerEventViewModelProvider = offerEventViewModelProvider;
    this.rewardViewModelProvider = rewardViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.abTestProvider = abTestProvider;
  }

  /**
   * Thin wrapper over the constructor with the same argument order. Mixing up the two
   * ScreenNavigator arguments compiles without error.
   */
  public static MembersInjector<SavedRewardOfferActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OfferViewModel> viewModelProvider,
      Provider<OfferEventViewModel> offerEventViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NectarAbTest> abTestProvider) {
    return new SavedRewardOfferActivity_MembersInjector(
        androidInjectorProvider,
        baseScreenNavigatorProvider,
        analyticsProvider,
        viewModelProvider,
        offerEventViewModelProvider,
        rewardViewModelProvider,
        imageLoaderProvider,
        navigatorProvider,
        abTestProvider);
  }

  @Override
  public void injectMembers(SavedRewardOfferActivity instance) {
    // The order matches the other offer injectors: Android injector, base navigator, analytics,
    // offer fields, abTest.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(
        instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Hands the shared offer fields to OfferActivity's setters, so this injector and
    // OfferActivity's stay in step on which fields exist and how they are set.
    OfferActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    OfferActivity_MembersInjector.injectOfferEventViewModel(instance, offerEventViewModelProvider.get());
    OfferActivity_MembersInjector.injectRewardViewModel(instance, rewardViewModelProvider.get());
    OfferActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OfferActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectAbTest(instance, abTestProvider.get());
  }

  /**
   * Plain assignment. A null abTest is stored as is, and a null instance throws
   * NullPointerException.
   */
  public static void injectAbTest(SavedRewardOfferActivity instance, NectarAbTest abTest) {
    instance.abTest = abTest;
  }
}
