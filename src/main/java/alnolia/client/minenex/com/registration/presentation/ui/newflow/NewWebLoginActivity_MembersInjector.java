/*
 * Fills the dependency fields of a NewWebLoginActivity from six providers. injectMembers fetches
 * one value per provider. It sets the inherited Android injector, base screen navigator and view
 * model through the static methods of the injectors named for the base classes. It then sets the
 * activity's own session view model, customer view model and screen navigator through the three
 * static methods below. The providers are stored at construction and first read when injectMembers
 * runs.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;

public final class NewWebLoginActivity_MembersInjector implements MembersInjector<NewWebLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and screenNavigatorProvider share the ScreenNavigator type but fill different
   * fields, baseScreenNavigator and screenNavigator, and each is asked for its value separately.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<NewRegistrationViewModel> viewModelProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public NewWebLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Takes the same order as the constructor. baseScreenNavigatorProvider and
   * screenNavigatorProvider have the same type, so swapping them compiles and silently exchanges
   * which field gets which navigator.
   */
  public static MembersInjector<NewWebLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new NewWebLoginActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, viewModelProvider, sessionViewModelProvider, customerViewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(NewWebLoginActivity instance) {
    // Inherited fields are set first and the activity's own three fields after, so all six are in
    // place when injectMembers returns. A null from any provider is stored unchecked.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    // The NewRegistrationViewModel is passed to IdentityCodeActivity_MembersInjector, so that
    // method must accept this view model type.
    IdentityCodeActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Public and static, so this field can be set without a provider. It assigns the field directly,
   * with no null check.
   */
  public static void injectSessionViewModel(NewWebLoginActivity instance,
      SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }

  public static void injectCustomerViewModel(NewWebLoginActivity instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  /**
   * Sets the activity's own screenNavigator. This field is separate from the base navigator set
   * earlier through BaseActivity_MembersInjector.
   */
  public static void injectScreenNavigator(NewWebLoginActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
