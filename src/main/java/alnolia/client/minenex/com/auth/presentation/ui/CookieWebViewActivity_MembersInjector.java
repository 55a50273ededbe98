/*
 * Sets the injectable fields of a CookieWebViewActivity from four stored providers. injectMembers
 * first fills the fields the activity inherits from the dagger activity base and from
 * BaseActivity, then its own analytics and sessionViewModel fields through the static inject
 * helpers. The helpers are public, so other code can set one field without running the full
 * injector.
 */
package alnolia.client.minenex.com.auth.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;

public final class CookieWebViewActivity_MembersInjector implements MembersInjector<CookieWebViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This provider is asked again on each injectMembers call, so two activities share a
   * SessionViewModel only if the provider returns the same instance.
   */
  private final Provider<SessionViewModel> sessionViewModelProvider;

  public CookieWebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
  }

  public static MembersInjector<CookieWebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    return new CookieWebViewActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, sessionViewModelProvider);
  }

  /**
   * Fills inherited fields before the subclass's own fields, so every field is set when this
   * returns. If any provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(CookieWebViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
  }

  /**
   * Assigns the field directly, which requires analytics to be non-private on
   * CookieWebViewActivity. A null value is stored as is.
   */
  public static void injectAnalytics(CookieWebViewActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Same direct assignment for sessionViewModel. Calling it again replaces the earlier value
   * without any cleanup.
   */
  public static void injectSessionViewModel(CookieWebViewActivity instance,
      SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }
}
