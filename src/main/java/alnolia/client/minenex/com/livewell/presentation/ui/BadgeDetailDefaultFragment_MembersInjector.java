/*
 * Fills the injectable fields of a BadgeDetailDefaultFragment once the fragment exists.
 * injectMembers takes one value from each of three providers and assigns the android injector,
 * then analytics, then the image loader. The first two are set through the DaggerFragment and
 * TrackingFragment helpers, so the fragment has to be a valid argument for both; the image loader
 * is set by this class's own static method.
 */
package alnolia.client.minenex.com.livewell.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class BadgeDetailDefaultFragment_MembersInjector implements MembersInjector<BadgeDetailDefaultFragment> {
  /**
   * Supplies the DispatchingAndroidInjector passed to the DaggerFragment helper.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public BadgeDetailDefaultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BadgeDetailDefaultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<NectarImageLoader> imageLoaderProvider) {
    return new BadgeDetailDefaultFragment_MembersInjector(androidInjectorProvider, analyticsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BadgeDetailDefaultFragment instance) {
    // Every call to injectMembers reads all three providers again, so re-injecting a fragment
    // replaces its existing values with whatever the providers return now.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct field write with no null check; imageLoader must be visible from this package, and a
   * null from the provider is stored as it is.
   */
  public static void injectImageLoader(BadgeDetailDefaultFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
