/*
 * Injects the dependencies of an IntroductionHowFragment. The providers passed to create or the
 * constructor are only stored, and each is asked for a value only when injectMembers runs. The
 * Android injector, analytics, navigator and view model are assigned through the static setters of
 * the types that declare those fields. The DoubleUpDateFormatter goes last through
 * injectDateFormatter, which can also be called on its own.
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

public final class IntroductionHowFragment_MembersInjector implements MembersInjector<IntroductionHowFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<DoubleUpViewModel> viewModelProvider;

  /**
   * The only provider specific to this fragment; it feeds the dateFormatter field.
   */
  private final Provider<DoubleUpDateFormatter> dateFormatterProvider;

  /**
   * Saves the providers without resolving them; passing null is not rejected here and would throw
   * a NullPointerException once injectMembers calls get.
   */
  public IntroductionHowFragment_MembersInjector(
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

  public static MembersInjector<IntroductionHowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<DoubleUpDateFormatter> dateFormatterProvider) {
    // Static factory with the same effect as the constructor, exposed as a MembersInjector.
    return new IntroductionHowFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, dateFormatterProvider);
  }

  /**
   * Resolves a fresh value from every provider on each call and fills the fields in a fixed order,
   * the date formatter last.
   */
  @Override
  public void injectMembers(IntroductionHowFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  public static void injectDateFormatter(IntroductionHowFragment instance,
      DoubleUpDateFormatter dateFormatter) {
    // Writes the package-visible field directly; whatever value is passed, including null, is
    // stored unchanged.
    instance.dateFormatter = dateFormatter;
  }
}
