/*
 * Fills a TrackingFragment's injectable fields: the Android injector through the DaggerFragment
 * injector, then analytics, each taken from its provider on every injectMembers call. It mirrors
 * the dialog fragment injector but goes through the DaggerFragment helper instead of the dialog
 * one.
 */
package com.minenex.client.alnolia.common.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrackingFragment_MembersInjector implements MembersInjector<TrackingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public TrackingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TrackingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new TrackingFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TrackingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Analytics is assigned last, after the superclass field, so an exception from its provider
    // leaves the Android injector already set.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(TrackingFragment instance, Analytics analytics) {
    // Static so the same assignment can be reused without an injector instance.
    instance.analytics = analytics;
  }
}
