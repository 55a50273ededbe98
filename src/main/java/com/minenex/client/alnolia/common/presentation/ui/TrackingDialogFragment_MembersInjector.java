/*
 * Fills a TrackingDialogFragment's injectable fields, the Android injector through the
 * DaggerAppCompatDialogFragment injector and then analytics, taking a value from each provider on
 * every injectMembers call. Unlike the activity injectors it has no screen navigator step.
 */
package com.minenex.client.alnolia.common.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class TrackingDialogFragment_MembersInjector
    implements MembersInjector<TrackingDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public TrackingDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TrackingDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new TrackingDialogFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TrackingDialogFragment instance) {
    // The inherited injector field is set first so superclass state is ready before the subclass's
    // analytics field is assigned.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Direct field write, so analytics must be visible from this package.
   */
  public static void injectAnalytics(TrackingDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
