/*
 * Fills the dependency fields of AccountFeedbackRatePositiveFragment from six providers held by
 * the injector. The constructor and create only store the providers. injectMembers later pulls one
 * value from each provider, in a fixed order. The first four values go through the shared setters
 * for the android injector, analytics, navigator and account view model. The last two go to this
 * class's injectCustomerViewModel and injectSettingsViewModel. Each static setter only assigns a
 * single field, so it can be used alone to put a chosen object into the fragment.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.SettingsViewModel;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.AccountViewModel;
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment_MembersInjector;
import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;

public final class AccountFeedbackRatePositiveFragment_MembersInjector implements MembersInjector<AccountFeedbackRatePositiveFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  /**
   * Only stores the six providers. None is called here, so a missing binding or a null provider
   * shows up only when injectMembers runs.
   */
  public AccountFeedbackRatePositiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  /**
   * Static factory equal to the constructor. Its parameter order must match the constructor's,
   * which it forwards to unchanged.
   */
  public static MembersInjector<AccountFeedbackRatePositiveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new AccountFeedbackRatePositiveFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, customerViewModelProvider, settingsViewModelProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so a second injection of the same fragment
   * overwrites all six fields with whatever the providers return then. If one get() throws, the
   * fields assigned before that step keep their new values.
   */
  @Override
  public void injectMembers(AccountFeedbackRatePositiveFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    // Settings view model is set last, after the customer view model. Nothing here reads one field
    // while setting another, so the order only matters if a provider throws part way.
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }

  /**
   * Direct assignment to the fragment's field, which therefore cannot be private. A null instance
   * throws NullPointerException; a null value is stored without a check.
   */
  public static void injectCustomerViewModel(AccountFeedbackRatePositiveFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  /**
   * Same pattern as injectCustomerViewModel, for the settings view model field.
   */
  public static void injectSettingsViewModel(AccountFeedbackRatePositiveFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }
}
