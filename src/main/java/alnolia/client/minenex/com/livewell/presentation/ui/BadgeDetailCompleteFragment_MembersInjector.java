/*
 * Fills the injectable fields of a BadgeDetailCompleteFragment after the fragment exists.
 * injectMembers reads three providers and sets the android injector, the analytics object and the
 * image loader, in that order. The first two values go through the DaggerFragment and
 * TrackingFragment helpers, so the fragment must be accepted by both; only the image loader field
 * is written in this class.
 */
package alnolia.client.minenex.com.livewell.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class BadgeDetailCompleteFragment_MembersInjector implements MembersInjector<BadgeDetailCompleteFragment> {
  /**
   * Supplies the DispatchingAndroidInjector handed to the DaggerFragment helper.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public BadgeDetailCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BadgeDetailCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<NectarImageLoader> imageLoaderProvider) {
    return new BadgeDetailCompleteFragment_MembersInjector(androidInjectorProvider, analyticsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BadgeDetailCompleteFragment instance) {
    // Each provider is read once per injectMembers call, so injecting the same fragment twice asks
    // every provider again and overwrites all three fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * A plain assignment with no null check; the imageLoader field must be accessible from this
   * package for this line to compile.
   */
  public static void injectImageLoader(BadgeDetailCompleteFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
