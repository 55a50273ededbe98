/*
 * Fills the injectable fields of a TrackingActivity in inheritance order: the Android injector,
 * then the screen navigator inherited from BaseActivity, then analytics. It calls the static
 * helpers of the DaggerAppCompatActivity and BaseActivity injectors instead of repeating their
 * assignments, so a change to how those fields are set stays in one place.
 */
package com.minenex.client.alnolia.common.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;

public final class TrackingActivity_MembersInjector implements MembersInjector<TrackingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public TrackingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TrackingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new TrackingActivity_MembersInjector(
        androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TrackingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // Calling the BaseActivity helper directly sets the inherited navigator field without building
    // a BaseActivity injector.
    BaseActivity_MembersInjector.injectBaseScreenNavigator(
        instance, baseScreenNavigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Public and static, so other code can set analytics on a TrackingActivity the same way without
   * an injector instance.
   */
  public static void injectAnalytics(TrackingActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
