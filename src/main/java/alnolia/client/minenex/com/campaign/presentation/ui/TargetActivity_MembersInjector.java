/*
 * Populates a TargetActivity with its android injector, base screen navigator and analytics from
 * providers kept since construction. injectMembers fetches each value once with get(). The first
 * two are set through the Dagger AppCompat activity injector and the base activity injector, and
 * analytics is written by this class's own static setter.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;

public final class TargetActivity_MembersInjector implements MembersInjector<TargetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public TargetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TargetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new TargetActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TargetActivity instance) {
    // The base-type fields are set first, so a later provider failure still leaves the injector
    // and navigator assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    // The summary and tracker activities set analytics through the tracking activity injector.
    // Here it goes through this class's own setter instead.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This is a plain assignment with no null check. The activity must not read analytics until this
   * has run.
   */
  public static void injectAnalytics(TargetActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
