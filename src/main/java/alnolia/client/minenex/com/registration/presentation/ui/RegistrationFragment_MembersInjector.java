/*
 * Fills the injectable fields of a RegistrationFragment from four providers kept since
 * construction. injectMembers first sets the members that belong to its supertypes, the Android
 * injector and then analytics, through those types' own injector helpers. It then sets this
 * class's consent and navigator fields through the static setters below. The setters are public,
 * and the newflow injectors in this package call them on their own fragments.
 */
package alnolia.client.minenex.com.registration.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.CookieConsent;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public RegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new RegistrationFragment_MembersInjector(androidInjectorProvider, analyticsProvider, consentProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Values are fetched from each provider when injection runs, not when this injector is built,
    // so one injector can serve many fragment instances.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectConsent(instance, consentProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectConsent(RegistrationFragment instance, CookieConsent consent) {
    // Writes the field directly, so consent must be visible to this package. No null check is
    // made, so a null from the provider is stored as it is.
    instance.consent = consent;
  }

  public static void injectNavigator(RegistrationFragment instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
