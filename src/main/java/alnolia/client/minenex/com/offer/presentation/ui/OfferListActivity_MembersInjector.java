/*
 * Fills the injectable fields of an OfferListActivity from three providers that are stored at
 * construction. A caller builds the injector through the constructor or create, then calls
 * injectMembers once for each activity instance. The android injector and the base screen
 * navigator go through the injectors of the activity's superclass types, and analytics is written
 * straight into the activity's own field.
 */
package alnolia.client.minenex.com.offer.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;

public final class OfferListActivity_MembersInjector implements MembersInjector<OfferListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public OfferListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OfferListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new OfferListActivity_MembersInjector(
        androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OfferListActivity instance) {
    // Superclass members are set first, so the inherited android injector and navigator are in
    // place before analytics. If a provider's get throws, every field after it stays unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(
        instance, baseScreenNavigatorProvider.get());
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Sets only analytics from a value the caller already holds, without going through any provider.
   * It writes the same field that injectMembers fills.
   */
  public static void injectAnalytics(OfferListActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
