/*
 * Sets the injected fields of a RequestCardSuccessActivity from four providers. injectMembers
 * pulls one value from each provider and routes it through the setter of the class that declares
 * the field: first the Dagger activity injector, then the base activity's screen navigator, then
 * tracking analytics, and last this activity's own CustomerViewModel. If a get() throws, the
 * fields after it stay unset.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;

public final class RequestCardSuccessActivity_MembersInjector implements MembersInjector<RequestCardSuccessActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CustomerViewModel> viewModelProvider;

  public RequestCardSuccessActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider,
      Provider<CustomerViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Wraps the constructor; the arguments are stored in the same order and no provider is queried
   * yet.
   */
  public static MembersInjector<RequestCardSuccessActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider,
      Provider<CustomerViewModel> viewModelProvider) {
    return new RequestCardSuccessActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RequestCardSuccessActivity instance) {
    // Base-class fields go first, so by the time viewModel is set the activity already has its
    // injector, navigator and analytics.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The activity's own field is named viewModel here, while the fragment injectors name the same
   * type customerViewModel; the value is assigned as passed, null included.
   */
  public static void injectViewModel(RequestCardSuccessActivity instance,
      CustomerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
