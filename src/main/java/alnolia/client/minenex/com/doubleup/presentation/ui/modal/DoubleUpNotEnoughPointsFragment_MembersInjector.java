/*
 * Populates a DoubleUpNotEnoughPointsFragment with five dependencies pulled from providers. It
 * follows the same base-to-subclass order as the gap-week injector but has no screen navigator:
 * the Android injector, analytics, navigator and view model are handed to the superclass
 * injectors' static helpers, and only the date formatter is written by this class.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.modal;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment_MembersInjector;
import alnolia.client.minenex.com.doubleup.presentation.utils.DoubleUpDateFormatter;

public final class DoubleUpNotEnoughPointsFragment_MembersInjector implements MembersInjector<DoubleUpNotEnoughPointsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<DoubleUpViewModel> viewModelProvider;

  private final Provider<DoubleUpDateFormatter> dateFormatterProvider;

  public DoubleUpNotEnoughPointsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<DoubleUpDateFormatter> dateFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps no cache, so each call returns a new
   * injector wrapping the given providers.
   */
  public static MembersInjector<DoubleUpNotEnoughPointsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<DoubleUpDateFormatter> dateFormatterProvider) {
    return new DoubleUpNotEnoughPointsFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(DoubleUpNotEnoughPointsFragment instance) {
    // Superclass members are injected first, so every inherited dependency is in place before the
    // subclass's own field is set; a provider that throws stops injection at that point and leaves
    // the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null formatter from the caller is stored as is.
   */
  public static void injectDateFormatter(DoubleUpNotEnoughPointsFragment instance,
      DoubleUpDateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
