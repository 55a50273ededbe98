/*
 * Fills the injectable fields of an existing BadgeDetailsActivity. It holds providers for the
 * Android injector, ScreenNavigator, CampaignViewModel and Analytics. injectMembers first fills
 * the fields owned by DaggerAppCompatActivity and BaseActivity through their own injectors, then
 * sets the activity's viewModel and analytics fields with the static helpers.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;

public final class BadgeDetailsActivity_MembersInjector implements MembersInjector<BadgeDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Named for the BaseActivity field it fills, baseScreenNavigator, rather than for a field of
   * this activity.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<CampaignViewModel> viewModelProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Four providers are stored unresolved. The argument order must match create, and create passes
   * them through unchanged.
   */
  public BadgeDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<CampaignViewModel> viewModelProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BadgeDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<CampaignViewModel> viewModelProvider, Provider<Analytics> analyticsProvider) {
    return new BadgeDetailsActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, viewModelProvider, analyticsProvider);
  }

  /**
   * The steps run from the furthest superclass down: the Android injector, then the base
   * navigator, then the activity's own viewModel and analytics. Whether the injected view model is
   * shared with other screens depends on the CampaignViewModel provider, since a new get call is
   * made on each injection.
   */
  @Override
  public void injectMembers(BadgeDetailsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field write, so viewModel must be non-private. The method is static so it can be called
   * alone, for example to put a view model into an activity under test.
   */
  public static void injectViewModel(BadgeDetailsActivity instance, CampaignViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This analytics field belongs to BadgeDetailsActivity itself, unlike the fragments, which
   * receive theirs through TrackingFragment's injector.
   */
  public static void injectAnalytics(BadgeDetailsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
