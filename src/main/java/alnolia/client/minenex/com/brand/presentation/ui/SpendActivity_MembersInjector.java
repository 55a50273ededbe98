/*
 * Fills the dependency fields of a SpendActivity from six providers that are stored when the
 * injector is built. injectMembers takes one value from each provider. The Android injector and
 * the base navigator go through the other injectors' helpers. The view model, image loader,
 * navigator and analytics are written by this class's own helpers. Unlike the other two activities
 * here, analytics is assigned straight to the activity's analytics field rather than through
 * TrackingActivity_MembersInjector.
 */
package alnolia.client.minenex.com.brand.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.brand.presentation.SpendViewModel;

public final class SpendActivity_MembersInjector implements MembersInjector<SpendActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<SpendViewModel> spendViewModelProvider;

  private final Provider<NectarImageLoader> nectarImageLoaderProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Listed last, after the navigator providers, so the argument order here differs from the other
   * two injectors in this package, where analytics comes third.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Keeps the six providers as given; a null one is only discovered when injectMembers calls get()
   * on it.
   */
  public SpendActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<SpendViewModel> spendViewModelProvider,
      Provider<NectarImageLoader> nectarImageLoaderProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.spendViewModelProvider = spendViewModelProvider;
    this.nectarImageLoaderProvider = nectarImageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Forwards to the constructor in the same order; the two ScreenNavigator arguments are told
   * apart only by position.
   */
  public static MembersInjector<SpendActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<SpendViewModel> spendViewModelProvider,
      Provider<NectarImageLoader> nectarImageLoaderProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new SpendActivity_MembersInjector(androidInjectorProvider,
        baseScreenNavigatorProvider,
        spendViewModelProvider,
        nectarImageLoaderProvider,
        navigatorProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(SpendActivity instance) {
    // One get() per provider per call, with nothing cached in this class, so a second activity
    // gets whatever the providers return at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    injectSpendViewModel(instance, spendViewModelProvider.get());
    injectNectarImageLoader(instance, nectarImageLoaderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSpendViewModel(SpendActivity instance, SpendViewModel spendViewModel) {
    instance.spendViewModel = spendViewModel;
  }

  public static void injectNectarImageLoader(SpendActivity instance,
      NectarImageLoader nectarImageLoader) {
    instance.nectarImageLoader = nectarImageLoader;
  }

  public static void injectNavigator(SpendActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes the activity's analytics field itself, which is why injectMembers needs no
   * TrackingActivity helper for this activity.
   */
  public static void injectAnalytics(SpendActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
