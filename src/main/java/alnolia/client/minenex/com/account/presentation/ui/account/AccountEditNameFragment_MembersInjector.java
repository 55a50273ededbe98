/*
 * Sets the five dependencies of an AccountEditNameFragment. The Android injector, analytics,
 * navigator and account view model are inherited fields, set through the DaggerFragment,
 * TrackingFragment and AccountBaseFragment injectors. The customer view model is the fragment's
 * own field and is set last through injectCustomerViewModel. Providers are resolved on each
 * injectMembers call, so repeated injection replaces every field with whatever the providers
 * return at that time.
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

/**
 * Holds one provider per injected field and no other state, so one instance can inject any number
 * of AccountEditNameFragment objects.
 */
public final class AccountEditNameFragment_MembersInjector implements MembersInjector<AccountEditNameFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  public AccountEditNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
  }

  public static MembersInjector<AccountEditNameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    return new AccountEditNameFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, customerViewModelProvider);
  }

  /**
   * Order runs from the highest base class down to the fragment. An exception from
   * customerViewModelProvider therefore leaves the four inherited fields already assigned and only
   * customerViewModel unchanged.
   */
  @Override
  public void injectMembers(AccountEditNameFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
  }

  /**
   * Direct assignment to a field visible from this package. A null value is stored without
   * complaint, and the error shows only when the fragment uses the field.
   */
  public static void injectCustomerViewModel(AccountEditNameFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }
}
