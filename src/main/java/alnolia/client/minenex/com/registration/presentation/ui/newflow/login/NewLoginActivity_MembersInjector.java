/*
 * Injects a NewLoginActivity from seven providers that the constructor or create only store.
 * injectMembers takes one value per provider and passes the values to static helpers of the
 * DaggerAppCompatActivity, BaseActivity, TrackingActivity and NewBaseRegistrationActivity
 * injectors. It then sets the CustomerViewModel through injectCustomerViewModel. Two providers
 * have the same ScreenNavigator type but are kept apart: one feeds the base-activity navigator and
 * the other feeds the registration-activity navigator.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewBaseRegistrationActivity_MembersInjector;

public final class NewLoginActivity_MembersInjector implements MembersInjector<NewLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Used only for injectBaseScreenNavigator, and kept separate from screenNavigatorProvider even
   * though both yield a ScreenNavigator.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NewRegistrationViewModel> viewModelProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  /**
   * Feeds NewBaseRegistrationActivity's injectScreenNavigator. get() is called on each navigator
   * provider separately, so the two navigator fields hold the same object only if the binding
   * returns a shared instance.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  public NewLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.customerViewModelProvider = customerViewModelProvider;
  }

  public static MembersInjector<NewLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    // The two ScreenNavigator parameters share a type, so swapping them at a call site still
    // compiles but crosses the two navigator fields. The order here matches the constructor.
    return new NewLoginActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, sessionViewModelProvider, screenNavigatorProvider, customerViewModelProvider);
  }

  @Override
  public void injectMembers(NewLoginActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base navigator is fetched here from baseScreenNavigatorProvider; the registration
    // navigator is fetched four lines below from screenNavigatorProvider.
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Three members of the registration activity are set in a row, each from its own provider.
    NewBaseRegistrationActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    NewBaseRegistrationActivity_MembersInjector.injectSessionViewModel(instance, sessionViewModelProvider.get());
    NewBaseRegistrationActivity_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Set after every member that other injectors' helpers handle, through this class's own
    // helper.
    injectCustomerViewModel(instance, customerViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so customerViewModel must be non-final and visible from this
   * package.
   */
  public static void injectCustomerViewModel(NewLoginActivity instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }
}
