/*
 * Sets the dependencies of an AccountChangePasswordFragment from six providers, working down its
 * class hierarchy. injectMembers first delegates to the injectors for the DaggerFragment,
 * TrackingFragment and AccountBaseFragment levels, which own the Android injector, analytics,
 * navigator and account view model. It then assigns the credentials and customer view models
 * declared on the fragment itself. Values are pulled from the providers on each call and nothing
 * is cached between calls.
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
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;

public final class AccountChangePasswordFragment_MembersInjector implements MembersInjector<AccountChangePasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CredentialsViewModel> credentialsViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  /**
   * Only keeps the six providers; none is resolved until injectMembers runs, so building this
   * injector has no side effects on the graph.
   */
  public AccountChangePasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CredentialsViewModel> credentialsViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.credentialsViewModelProvider = credentialsViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
  }

  public static MembersInjector<AccountChangePasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CredentialsViewModel> credentialsViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    return new AccountChangePasswordFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, credentialsViewModelProvider, customerViewModelProvider);
  }

  /**
   * Each provider is asked once per call, in field order from the top of the hierarchy down. If
   * one provider throws, the fields set before it stay assigned and the later ones keep their old
   * values. For example, a failure in credentialsViewModelProvider leaves navigator and
   * accountViewModel set but customerViewModel untouched.
   */
  @Override
  public void injectMembers(AccountChangePasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    injectCredentialsViewModel(instance, credentialsViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
  }

  /**
   * Writes a single field with no null check and no other side effect, so it can also be used
   * alone to swap just this view model on an existing fragment.
   */
  public static void injectCredentialsViewModel(AccountChangePasswordFragment instance,
      CredentialsViewModel credentialsViewModel) {
    instance.credentialsViewModel = credentialsViewModel;
  }

  /**
   * Assigned last in injectMembers, so when this field is set every other injected member of the
   * fragment is already in place.
   */
  public static void injectCustomerViewModel(AccountChangePasswordFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }
}
