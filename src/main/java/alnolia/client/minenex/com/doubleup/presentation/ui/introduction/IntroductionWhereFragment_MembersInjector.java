/*
 * Supplies an IntroductionWhereFragment with its injected dependencies. Construction only records
 * five providers, and values are pulled from them one by one inside injectMembers. Fields reached
 * through DaggerFragment, TrackingFragment and DoubleUpBaseFragment are assigned with those types'
 * own static setters. The fragment's DoubleUpDateFormatter is assigned at the end by the static
 * injectDateFormatter, which other code can call directly.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.introduction;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment_MembersInjector;
import alnolia.client.minenex.com.doubleup.presentation.utils.DoubleUpDateFormatter;

public final class IntroductionWhereFragment_MembersInjector implements MembersInjector<IntroductionWhereFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<DoubleUpViewModel> viewModelProvider;

  /**
   * Source of the DoubleUpDateFormatter written into the fragment's dateFormatter field.
   */
  private final Provider<DoubleUpDateFormatter> dateFormatterProvider;

  /**
   * Only keeps references; no provider is called and none is checked for null until injectMembers
   * runs.
   */
  public IntroductionWhereFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<DoubleUpDateFormatter> dateFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<IntroductionWhereFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<DoubleUpDateFormatter> dateFormatterProvider) {
    // Convenience factory that forwards every provider unchanged to the constructor.
    return new IntroductionWhereFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, dateFormatterProvider);
  }

  /**
   * The setter calls run in sequence, each taking the value from one provider's get, so a provider
   * that throws leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(IntroductionWhereFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  public static void injectDateFormatter(IntroductionWhereFragment instance,
      DoubleUpDateFormatter dateFormatter) {
    // Direct assignment to a non-private field, with no validation of the formatter passed in.
    instance.dateFormatter = dateFormatter;
  }
}
