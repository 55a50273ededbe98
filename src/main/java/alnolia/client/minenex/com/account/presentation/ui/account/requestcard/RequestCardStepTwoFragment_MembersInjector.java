/*
 * Sets the injected fields of a RequestCardStepTwoFragment, using the same five provider types and
 * the same order as the save-address fragment's injector. Nothing is resolved at construction;
 * each injectMembers call asks every provider once. The base-class fields are filled through the
 * static setters of the Dagger fragment, tracking-fragment and account-base injectors. The
 * fragment's own customerViewModel is set last, so a provider that throws part way leaves the
 * remaining fields unset.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard;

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

public final class RequestCardStepTwoFragment_MembersInjector implements MembersInjector<RequestCardStepTwoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  public RequestCardStepTwoFragment_MembersInjector(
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
   * Same as calling the constructor; the providers are only stored here, and each one is called
   * again on every later injectMembers call.
   */
  public static MembersInjector<RequestCardStepTwoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    return new RequestCardStepTwoFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, customerViewModelProvider);
  }

  @Override
  public void injectMembers(RequestCardStepTwoFragment instance) {
    // The order walks down from the Dagger base fragment to this class, so each base class's
    // fields are filled before the fields of the classes below it.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
  }

  /**
   * Writes the field directly, so customerViewModel must not be private in
   * RequestCardStepTwoFragment; a null argument is stored without complaint.
   */
  public static void injectCustomerViewModel(RequestCardStepTwoFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }
}
