/*
 * Fills the injectable fields of a WelcomeBackOldNectarUserFragment from six providers. The
 * component gets this injector through create, and injectMembers then pulls one value from each
 * provider. Each value goes to the setter of the class that declares the field: the Dagger
 * fragment base, the tracking fragment, the registration fragment, and finally this fragment's own
 * authenticator field. The providers stay fixed for the injector's life, so one injector can fill
 * many fragment instances.
 */
package alnolia.client.minenex.com.registration.presentation.ui.oldnectar;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.CookieConsent;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.registration.presentation.RegistrationViewModel;
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment_MembersInjector;
import alnolia.client.minenex.com.security.presentation.FingerprintAuthenticationDialogLegacy;

public final class WelcomeBackOldNectarUserFragment_MembersInjector
        implements MembersInjector<WelcomeBackOldNectarUserFragment> {

  /**
   * Every injectMembers call asks each provider for a value; whether that value is shared or new
   * comes from the binding's scope in the component, not from this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<FingerprintAuthenticationDialogLegacy> authenticatorProvider;

  public WelcomeBackOldNectarUserFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<FingerprintAuthenticationDialogLegacy> authenticatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * Lets generated component code get the injector without naming the constructor; it adds no
   * checks, so a null provider only fails when injectMembers calls get on it.
   */
  public static MembersInjector<WelcomeBackOldNectarUserFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<FingerprintAuthenticationDialogLegacy> authenticatorProvider) {
    return new WelcomeBackOldNectarUserFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, consentProvider, navigatorProvider, authenticatorProvider);
  }

  @Override
  public void injectMembers(WelcomeBackOldNectarUserFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RegistrationFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    RegistrationFragment_MembersInjector.injectConsent(instance, consentProvider.get());
    RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private; being static, other generated injectors
   * can call it without an instance of this one.
   */
  public static void injectAuthenticator(WelcomeBackOldNectarUserFragment instance,
      FingerprintAuthenticationDialogLegacy authenticator) {
    instance.authenticator = authenticator;
  }
}
