/*
 * Injects a SavedFinancialOfferActivity with the eight values an OfferActivity receives plus one
 * NectarAbTest. injectMembers takes one value from each stored provider and writes them in a fixed
 * order: Android injector, base navigator, analytics, the five offer fields through
 * OfferActivity_MembersInjector's static setters, and abTest last. Those setters accept an
 * OfferActivity, so this type must be a subtype of OfferActivity, and changing a field there
 * affects this injector as well.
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

public final class SavedFinancialOfferActivity_MembersInjector implements MembersInjector<SavedFinancialOfferActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OfferViewModel> viewModelProvider;

  private final Provider<OfferEventViewModel> offerEventViewModelProvider;

  private final Provider<RewardViewModel> rewardViewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  /**
   * Distinct from baseScreenNavigatorProvider, although both supply a ScreenNavigator. The two are
   * read independently, so the activity gets two different navigators if the providers return
   * different objects.
   */
  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * The only provider not shared with OfferActivity's injector. Its value is written last.
   */
  private final Provider<NectarAbTest> abTestProvider;

  /**
   * Takes nine providers in a fixed order. None is resolved or checked here, so a null one only
   * shows up as a NullPointerException during injectMembers.
   */
  public SavedFinancialOfferActivity_MembersInjector(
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
   * Uses the same argument order as the constructor. The two ScreenNavigator parameters share a
   * type, so a swapped call would compile and fill the wrong fields.
   */
  public static MembersInjector<SavedFinancialOfferActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OfferViewModel> viewModelProvider,
      Provider<OfferEventViewModel> offerEventViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NectarAbTest> abTestProvider) {
    return new SavedFinancialOfferActivity_MembersInjector(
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
  public void injectMembers(SavedFinancialOfferActivity instance) {
    // Inherited members come first, in the same order OfferActivity_MembersInjector uses, so the
    // shared fields are filled in the same sequence for both activity types.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(
        instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Reuses OfferActivity's field setters. Each provider is asked once per call, so injecting the
    // same activity again replaces every field with whatever the provider returns then.
    OfferActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    OfferActivity_MembersInjector.injectOfferEventViewModel(instance, offerEventViewModelProvider.get());
    OfferActivity_MembersInjector.injectRewardViewModel(instance, rewardViewModelProvider.get());
    OfferActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OfferActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectAbTest(instance, abTestProvider.get());
  }

  /**
   * Writes abTest directly. A null value is stored without complaint, and a null instance throws
   * NullPointerException.
   */
  public static void injectAbTest(SavedFinancialOfferActivity instance, NectarAbTest abTest) {
    instance.abTest = abTest;
  }
}
