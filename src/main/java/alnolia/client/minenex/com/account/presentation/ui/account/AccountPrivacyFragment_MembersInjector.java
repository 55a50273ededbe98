/*
 * Fills every injectable field of an AccountPrivacyFragment from eight providers that are held
 * from construction on. The Dagger component builds the injector through create, then calls
 * injectMembers once the fragment object exists. Each such call pulls one value from each provider
 * and writes it into the fragment. Fields of the supertypes are set first, through the injectors
 * of DaggerFragment, TrackingFragment and AccountBaseFragment. The four fields the fragment
 * declares itself are set after them, through the static inject methods below, which can also be
 * called one at a time.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.CookieConsent;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.AccountViewModel;
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment_MembersInjector;
import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class AccountPrivacyFragment_MembersInjector implements MembersInjector<AccountPrivacyFragment> {
  /**
   * Providers are only stored here and queried in injectMembers, so building the injector creates
   * no dependency; whether repeated get calls hand back one shared object is up to each provider,
   * not this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<NectarFeatureFlag> featureFlagProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public AccountPrivacyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider, Provider<CookieConsent> consentProvider,
      Provider<NectarFeatureFlag> featureFlagProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    // The order of these assignments carries no meaning; only the order of calls in injectMembers
    // fixes when each dependency is obtained.
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.consentProvider = consentProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Same as calling the constructor and adds no checks, so a null provider passed here only shows
   * up later as a NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<AccountPrivacyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider, Provider<CookieConsent> consentProvider,
      Provider<NectarFeatureFlag> featureFlagProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new AccountPrivacyFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, consentProvider, featureFlagProvider, sessionViewModelProvider, environmentConfigurationProvider);
  }

  @Override
  public void injectMembers(AccountPrivacyFragment instance) {
    // Supertype fields are written before the fragment's own. If any get call throws, the fields
    // already assigned keep their values and the rest stay unset, leaving the fragment partly
    // injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    // The fragment's own four fields follow; a provider that returns null simply stores null,
    // since nothing here checks the value.
    injectConsent(instance, consentProvider.get());
    injectFeatureFlag(instance, featureFlagProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
    injectEnvironmentConfiguration(instance, environmentConfigurationProvider.get());
  }

  /**
   * A bare assignment, which needs the consent field to be visible from this package; it
   * overwrites any earlier value, so calling it after injectMembers replaces the injected object.
   */
  public static void injectConsent(AccountPrivacyFragment instance, CookieConsent consent) {
    instance.consent = consent;
  }

  public static void injectFeatureFlag(AccountPrivacyFragment instance,
      NectarFeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }

  public static void injectSessionViewModel(AccountPrivacyFragment instance,
      SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }

  public static void injectEnvironmentConfiguration(AccountPrivacyFragment instance,
      EnvironmentConfiguration environmentConfiguration) {
    instance.environmentConfiguration = environmentConfiguration;
  }
}
