/*
 * Populates a SummaryActivity with six dependencies taken from providers stored at construction.
 * injectMembers works from the outermost base type inward. First the android injector is set
 * through the Dagger AppCompat activity injector. Next the base screen navigator is set through
 * the base activity injector, and analytics through the tracking activity injector. Only then are
 * the view model, image loader and navigator written by this class's own static setters. Each
 * provider's get() is called once per injectMembers call, and no field is read here.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;

public final class SummaryActivity_MembersInjector implements MembersInjector<SummaryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CampaignViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  /**
   * This is a second ScreenNavigator provider, separate from baseScreenNavigatorProvider. Each one
   * is asked with its own get(), so whether the base navigator and this navigator end up as the
   * same object depends on how those providers are bound.
   */
  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * The argument order must match create(), because both navigator parameters have the same type
   * and a swap would still type-check.
   */
  public SummaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<CampaignViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SummaryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<CampaignViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new SummaryActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, imageLoaderProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SummaryActivity instance) {
    // Every assignment happens right after its fetch. If any get() throws, the fields set before
    // it keep their values and every later field stays null.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // This fills the activity's own navigator field, which is kept apart from the base navigator
    // set by the base activity injector.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModel(SummaryActivity instance, CampaignViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(SummaryActivity instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This assigns the value directly with no checks, so a caller bypassing injectMembers must
   * supply a real navigator.
   */
  public static void injectNavigator(SummaryActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
