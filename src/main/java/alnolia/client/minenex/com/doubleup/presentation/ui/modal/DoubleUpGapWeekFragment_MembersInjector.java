/*
 * Populates the injectable fields of a DoubleUpGapWeekFragment from six providers stored at
 * construction. injectMembers reads one value from each provider per call and assigns them from
 * the most general superclass down: the Android injector for DaggerFragment, analytics for
 * TrackingFragment, the navigator and view model for DoubleUpBaseFragment, then this fragment's
 * own date formatter and screen navigator. The superclass fields go through the static helpers of
 * their own injectors, while the two fields declared on this fragment are set by the static
 * methods at the end.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.modal;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment_MembersInjector;
import alnolia.client.minenex.com.doubleup.presentation.utils.DoubleUpDateFormatter;

/**
 * Holds providers, not values, so nothing is resolved until injectMembers runs.
 */
public final class DoubleUpGapWeekFragment_MembersInjector implements MembersInjector<DoubleUpGapWeekFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<DoubleUpViewModel> viewModelProvider;

  private final Provider<DoubleUpDateFormatter> dateFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public DoubleUpGapWeekFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<DoubleUpDateFormatter> dateFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<DoubleUpGapWeekFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<DoubleUpDateFormatter> dateFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new DoubleUpGapWeekFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, dateFormatterProvider, screenNavigatorProvider);
  }

  /**
   * Expects a fully constructed fragment; get is called exactly once on each provider here, so
   * whether the fragment receives a shared or a freshly built object depends on how each provider
   * is bound.
   */
  @Override
  public void injectMembers(DoubleUpGapWeekFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Static so the assignment can be made without an injector instance; it writes the field
   * directly, which works only because the field is reachable from this package.
   */
  public static void injectDateFormatter(DoubleUpGapWeekFragment instance,
      DoubleUpDateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectScreenNavigator(DoubleUpGapWeekFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
