/*
 * Populates a TrackerCampaignActivity with five dependencies held as providers since construction.
 * injectMembers goes from the outermost base type inward. The android injector is set via the
 * Dagger AppCompat activity injector, the base screen navigator via the base activity injector,
 * and analytics via the tracking activity injector. Then the campaign view model and image loader
 * are set by this class's own setters. The sequence matches the summary activity's, except that no
 * second navigator is set.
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

public final class TrackerCampaignActivity_MembersInjector implements MembersInjector<TrackerCampaignActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CampaignViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  /**
   * The constructor only stores the providers. No value is fetched until injectMembers, so
   * building the injector has no effect on any activity.
   */
  public TrackerCampaignActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<CampaignViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TrackerCampaignActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<CampaignViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new TrackerCampaignActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(TrackerCampaignActivity instance) {
    // Each get() runs once per injectMembers call. A throw there stops the sequence and leaves
    // every later field null.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The activity's own fields are written only after all three base-type fields are in place.
    injectViewModel(instance, viewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This writes the field as given, with no null check. A caller that bypasses injectMembers must
   * pass a real view model.
   */
  public static void injectViewModel(TrackerCampaignActivity instance,
      CampaignViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This is the last field injectMembers assigns, so the image loader becomes usable only when the
   * whole sequence has finished.
   */
  public static void injectImageLoader(TrackerCampaignActivity instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
