/*
 * Fills the injected fields of a TermsAndConditionsActivity from four providers: the dispatching
 * Android injector, the base screen navigator, analytics and the DoubleUpViewModel. Building the
 * injector only stores the providers. injectMembers then asks each provider for a value and writes
 * the values from the base classes down to the activity's own viewModel field.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail.termsandconditions;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;

public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DoubleUpViewModel> viewModelProvider;

  /**
   * Keeps the providers as given and calls none of them, so nothing is resolved until
   * injectMembers runs.
   */
  public TermsAndConditionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DoubleUpViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TermsAndConditionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<DoubleUpViewModel> viewModelProvider) {
    return new TermsAndConditionsActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider);
  }

  /**
   * Each call asks all four providers again, so injecting two activities makes eight get() calls.
   * If one get() throws, the fields after it keep their default null.
   */
  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the package-visible field directly, so code in this package can set the view model
   * without building the whole injector. A null instance throws NullPointerException on the
   * assignment.
   */
  public static void injectViewModel(TermsAndConditionsActivity instance,
      DoubleUpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
