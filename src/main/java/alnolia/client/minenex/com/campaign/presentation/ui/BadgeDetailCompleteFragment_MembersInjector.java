/*
 * Fills the injectable fields of an existing BadgeDetailCompleteFragment instead of constructing
 * one. It holds providers for the Android injector, Analytics and NectarImageLoader. injectMembers
 * resolves them and writes them into the fragment, base-class fields first, so the fragment's own
 * imageLoader is set last.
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
 * The fields are set only through the constructor or create and are not resolved until
 * injectMembers runs.
 */
public final class BadgeDetailCompleteFragment_MembersInjector implements MembersInjector<BadgeDetailCompleteFragment> {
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

  /**
   * The fragment's superclass fields are filled first: the Android injector through
   * DaggerFragment's injector, then analytics through TrackingFragment's injector. Only after that
   * is the fragment's own imageLoader set. Each call resolves all three providers again.
   */
  @Override
  public void injectMembers(BadgeDetailCompleteFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so imageLoader must stay visible to this package. The method is
   * static, so a test or another injector can set just this field.
   */
  public static void injectImageLoader(BadgeDetailCompleteFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
