/*
 * Injects a ChangePhoneNumberFragment with five dependencies from providers held since
 * construction. Each injectMembers call takes one value from every provider in a fixed order. It
 * fills the fields reached through the DaggerFragment, TrackingFragment and AccountBaseFragment
 * injectors first, then the fragment's own customer view model.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.AccountViewModel;
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment_MembersInjector;
import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;

public final class ChangePhoneNumberFragment_MembersInjector implements MembersInjector<ChangePhoneNumberFragment> {
  /**
   * Providers are kept, not called, so constructing the injector has no side effects on the
   * dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  public ChangePhoneNumberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
  }

  /**
   * Forwards to the constructor without checks; a null provider only fails once get is called on
   * it during injection.
   */
  public static MembersInjector<ChangePhoneNumberFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    return new ChangePhoneNumberFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, customerViewModelProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumberFragment instance) {
    // Inherited fields go first. An exception from any provider stops injection, leaving the
    // fields already set in place and the remaining ones untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    // Sets the fragment's own field last. Whether two injected fragments share one customer view
    // model depends on what the provider returns.
    injectCustomerViewModel(instance, customerViewModelProvider.get());
  }

  /**
   * Bare assignment with no null check that replaces any earlier value; it needs the field to be
   * accessible from this package.
   */
  public static void injectCustomerViewModel(ChangePhoneNumberFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }
}
