/*
 * Populates a TargetCompleteFragment with an android injector, an analytics tracker and an image
 * loader. The constructor stores the providers, and injectMembers then pulls one value from each.
 * The first is set through the Dagger fragment injector, the second through the tracking fragment
 * injector, and the image loader through this class's own static setter.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class TargetCompleteFragment_MembersInjector implements MembersInjector<TargetCompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public TargetCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TargetCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<NectarImageLoader> imageLoaderProvider) {
    return new TargetCompleteFragment_MembersInjector(androidInjectorProvider, analyticsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(TargetCompleteFragment instance) {
    // Values are assigned in the order their providers are asked. If the image loader provider
    // throws, the injector and analytics are already in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Apart from the field write this setter has no side effects. Because it is static, other code
   * can set the loader without a provider.
   */
  public static void injectImageLoader(TargetCompleteFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
