/*
 * Fills the injectable fields of an existing BadgeDetailProgressFragment. Three providers are held
 * here, for the Android injector, Analytics and NectarImageLoader. injectMembers resolves them in
 * turn, delegating the two base-class fields to their own injectors before setting the fragment's
 * imageLoader.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

/**
 * The shape matches the other badge-detail fragment injectors, so a new dependency on one of these
 * fragments means adding a provider field here, in the constructor and in create.
 */
public final class BadgeDetailProgressFragment_MembersInjector implements MembersInjector<BadgeDetailProgressFragment> {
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

  /**
   * The order is Android injector, analytics, then image loader, so superclass state is in place
   * before the subclass field. The providers are resolved again on every call and are never cached
   * by this class.
   */
  @Override
  public void injectMembers(BadgeDetailProgressFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Sets the fragment's field directly with no null check, so whatever the provider returned,
   * including null, is stored as is.
   */
  public static void injectImageLoader(BadgeDetailProgressFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
