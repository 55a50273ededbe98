/*
 * Fills the injectable fields of an existing BadgeDetailDefaultFragment. It keeps providers for
 * the Android injector, Analytics and NectarImageLoader. injectMembers resolves each of them and
 * assigns the results, starting with fields owned by DaggerFragment and TrackingFragment and
 * ending with the fragment's own imageLoader.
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
 * create returns the MembersInjector interface type, so callers depend only on injectMembers.
 */
public final class BadgeDetailDefaultFragment_MembersInjector implements MembersInjector<BadgeDetailDefaultFragment> {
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

  /**
   * Injection runs from the base class outward: the Android injector first, then analytics, then
   * the image loader. No field is written until its provider's get returns, so a failing provider
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(BadgeDetailDefaultFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * A plain field assignment, which requires imageLoader to be non-private and in reach of this
   * package. Being static, it can also set only this field on an existing fragment.
   */
  public static void injectImageLoader(BadgeDetailDefaultFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
