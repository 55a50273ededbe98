/*
 * Fills the injected fields of a RequestCardSaveAddressFragment from five providers. The
 * constructor and create only store the providers, so no dependency is fetched until injectMembers
 * runs. That method calls get() on each provider once per call and passes each result to a static
 * setter: the base-class injectors' setters come first, and this class's own setter for
 * customerViewModel comes last. Because the fields are written in a fixed order, an exception from
 * any get() leaves that field and every later one unset.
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

public final class RequestCardSaveAddressFragment_MembersInjector implements MembersInjector<RequestCardSaveAddressFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  public RequestCardSaveAddressFragment_MembersInjector(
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
   * Equivalent to the constructor; no provider is called here, so building the injector resolves
   * nothing and cannot fail on a missing binding.
   */
  public static MembersInjector<RequestCardSaveAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    return new RequestCardSaveAddressFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, customerViewModelProvider);
  }

  @Override
  public void injectMembers(RequestCardSaveAddressFragment instance) {
    // Fields declared higher in the class chain are set first: the Android injector, then
    // analytics, then the navigator and the account view model, and only then the field this
    // fragment declares itself.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
  }

  /**
   * Public and static so any code holding a CustomerViewModel can set the field without a
   * provider, the same way injectMembers uses the base injectors' setters; the value is stored as
   * given, null included, with no check.
   */
  public static void injectCustomerViewModel(RequestCardSaveAddressFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }
}
