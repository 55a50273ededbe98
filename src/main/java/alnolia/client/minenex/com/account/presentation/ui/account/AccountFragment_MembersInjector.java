/*
 * Fills the ten dependency fields of AccountFragment from the providers it is built with. Nothing
 * is resolved when the injector is built, because the constructor and create only keep the
 * providers. injectMembers calls each provider's get() once per call and assigns the results in a
 * fixed order. The four shared values go first, through the setters for the android injector,
 * analytics, navigator and account view model. Then this class's own setters handle the customer
 * and log-out view models, environment configuration, screen navigator, feature flag and feature
 * flag view model. Each static setter writes exactly one field and can be used on its own.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.FeatureFlagViewModel;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.AccountViewModel;
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment_MembersInjector;
import alnolia.client.minenex.com.account.presentation.ui.LogOutViewModel;
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<LogOutViewModel> logOutViewModelProvider;

  /**
   * Unlike the view model providers above, this one supplies an EnvironmentConfiguration object;
   * its value goes only to the environmentConfiguration field.
   */
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies a NectarFeatureFlag, which is a different type from the FeatureFlagViewModel of the
   * next provider. The two go to the separate featureFlag and featureFlagViewModel fields.
   */
  private final Provider<NectarFeatureFlag> featureFlagProvider;

  private final Provider<FeatureFlagViewModel> featureFlagViewModelProvider;

  /**
   * Stores the ten providers in the order given, and none is called here. Because each parameter
   * has its own Provider type, passing two of them in swapped places does not compile. A null
   * provider, however, is accepted and only fails when injectMembers calls get().
   */
  public AccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<LogOutViewModel> logOutViewModelProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NectarFeatureFlag> featureFlagProvider,
      Provider<FeatureFlagViewModel> featureFlagViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.logOutViewModelProvider = logOutViewModelProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.featureFlagViewModelProvider = featureFlagViewModelProvider;
  }

  /**
   * Static factory with the constructor's parameter list, forwarded unchanged.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<LogOutViewModel> logOutViewModelProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NectarFeatureFlag> featureFlagProvider,
      Provider<FeatureFlagViewModel> featureFlagViewModelProvider) {
    return new AccountFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, customerViewModelProvider, logOutViewModelProvider, environmentConfigurationProvider, screenNavigatorProvider, featureFlagProvider, featureFlagViewModelProvider);
  }

  /**
   * Runs the ten assignments in sequence, and each provider is asked again on every call. If a
   * get() throws part way, the fields already set keep their new objects and the rest keep their
   * old ones. A second call replaces all ten fields with fresh results from the providers.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    // The first four steps set fields through the shared setters for the android injector,
    // analytics, navigator and account view model. The steps after them use this class's own
    // setters.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    // Log-out view model, environment configuration, screen navigator and both feature flag values
    // follow. Nothing here reads one injected field while setting another, so only a throwing
    // provider makes the order visible.
    injectLogOutViewModel(instance, logOutViewModelProvider.get());
    injectEnvironmentConfiguration(instance, environmentConfigurationProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectFeatureFlag(instance, featureFlagProvider.get());
    injectFeatureFlagViewModel(instance, featureFlagViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to be reachable from this package. A null
   * instance throws NullPointerException, and a null value is stored without a check.
   */
  public static void injectCustomerViewModel(AccountFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  /**
   * Each of the remaining setters follows the same one-assignment pattern for its own field.
   */
  public static void injectLogOutViewModel(AccountFragment instance,
      LogOutViewModel logOutViewModel) {
    instance.logOutViewModel = logOutViewModel;
  }

  public static void injectEnvironmentConfiguration(AccountFragment instance,
      EnvironmentConfiguration environmentConfiguration) {
    instance.environmentConfiguration = environmentConfiguration;
  }

  public static void injectScreenNavigator(AccountFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Sets the NectarFeatureFlag field, not the view model one; the feature flag view model has its
   * own setter below.
   */
  public static void injectFeatureFlag(AccountFragment instance, NectarFeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }

  public static void injectFeatureFlagViewModel(AccountFragment instance,
      FeatureFlagViewModel featureFlagViewModel) {
    instance.featureFlagViewModel = featureFlagViewModel;
  }
}
