/*
 * Fills the dependency fields of AccountFeedbackRateNegativeFragment from five providers. Building
 * the injector only stores the providers, and nothing is resolved until injectMembers runs. That
 * method calls each provider's get() once and passes the result to a setter: first the shared
 * setters for the android injector, analytics, navigator and account view model, then this class's
 * own injectCustomerViewModel. The static setter can also be called by itself to set that one
 * field without any provider.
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

public final class AccountFeedbackRateNegativeFragment_MembersInjector implements MembersInjector<AccountFeedbackRateNegativeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  /**
   * Keeps the providers without calling them, so creating the injector resolves no dependency and
   * cannot fail on one. A null provider only fails later, when injectMembers calls get() on it.
   */
  public AccountFeedbackRateNegativeFragment_MembersInjector(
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
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<AccountFeedbackRateNegativeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    return new AccountFeedbackRateNegativeFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, customerViewModelProvider);
  }

  /**
   * Sets the fields one after another. If a provider's get() throws, the fields set before it stay
   * set and the later ones are left as they were. Each call asks the providers again, so injecting
   * twice may hand over different objects, depending on how each provider is bound.
   */
  @Override
  public void injectMembers(AccountFeedbackRateNegativeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible from this package. A
   * null instance throws NullPointerException, and a null view model is stored as it is.
   */
  public static void injectCustomerViewModel(AccountFeedbackRateNegativeFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }
}
