/*
 * Fills a NewPrivacyPolicyFragment's seven fields, in the same order as the other registration
 * fragment injectors plus two of its own. injectMembers sets the Android injector, analytics,
 * consent, navigator and new view model through the static setters of the supertype injectors. It
 * then sets the feature flag and the environment configuration through the setters below. Each
 * provider is asked once per injection, when injectMembers runs, and the objects are written
 * straight into the fragment's fields without checks.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.CookieConsent;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment_MembersInjector;

public final class NewPrivacyPolicyFragment_MembersInjector implements MembersInjector<NewPrivacyPolicyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<NewRegistrationViewModel> newViewModelProvider;

  /**
   * This provider and the next supply a NectarFeatureFlag and an EnvironmentConfiguration. No
   * other fragment injector in this package supplies either of them.
   */
  private final Provider<NectarFeatureFlag> featureFlagProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public NewPrivacyPolicyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider,
      Provider<NectarFeatureFlag> featureFlagProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
    this.newViewModelProvider = newViewModelProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  public static MembersInjector<NewPrivacyPolicyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider,
      Provider<NectarFeatureFlag> featureFlagProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    // Builds a new injector on every call. Injectors made here share nothing with each other, and
    // no provider is invoked yet.
    return new NewPrivacyPolicyFragment_MembersInjector(androidInjectorProvider, analyticsProvider, consentProvider, navigatorProvider, newViewModelProvider, featureFlagProvider, environmentConfigurationProvider);
  }

  @Override
  public void injectMembers(NewPrivacyPolicyFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RegistrationFragment_MembersInjector.injectConsent(instance, consentProvider.get());
    RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NewRegistrationFragment_MembersInjector.injectNewViewModel(instance, newViewModelProvider.get());
    // The two fields owned by this class are set after every inherited member, so by then the
    // fragment already holds its Android injector, analytics, consent, navigator and view model.
    injectFeatureFlag(instance, featureFlagProvider.get());
    injectEnvironmentConfiguration(instance, environmentConfigurationProvider.get());
  }

  public static void injectFeatureFlag(NewPrivacyPolicyFragment instance,
      NectarFeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }

  /**
   * This setter is public and static like the others, so another type's injector can reuse it, as
   * the newflow fragments reuse RegistrationFragment_MembersInjector's setters.
   */
  public static void injectEnvironmentConfiguration(NewPrivacyPolicyFragment instance,
      EnvironmentConfiguration environmentConfiguration) {
    instance.environmentConfiguration = environmentConfiguration;
  }
}
