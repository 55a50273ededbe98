/*
 * Fills the injectable fields of a BadgeDetailProgressFragment after the fragment is created.
 * injectMembers reads three providers and sets the android injector, the analytics object and the
 * image loader, in that order. The first two are delegated to the DaggerFragment and
 * TrackingFragment helpers, which requires the fragment to fit both of their parameter types; only
 * the image loader field is written here.
 */
package alnolia.client.minenex.com.livewell.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class BadgeDetailProgressFragment_MembersInjector implements MembersInjector<BadgeDetailProgressFragment> {
  /**
   * Supplies the DispatchingAndroidInjector handed to the DaggerFragment helper.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public BadgeDetailProgressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BadgeDetailProgressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<NectarImageLoader> imageLoaderProvider) {
    return new BadgeDetailProgressFragment_MembersInjector(androidInjectorProvider, analyticsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BadgeDetailProgressFragment instance) {
    // Providers are consulted on each injectMembers call, so whether two fragments share one
    // Analytics or image loader depends on the providers' bindings, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly with no null check; the field must be accessible from this package.
   */
  public static void injectImageLoader(BadgeDetailProgressFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
