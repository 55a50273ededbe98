/*
 * Fills the injectable fields of a CookieConsentActivity. injectMembers first gives the activity a
 * DispatchingAndroidInjector through the DaggerAppCompatActivity injector, then sets its consent
 * field from the CookieConsent provider. Both providers are read on each injectMembers call, so a
 * second call with the same activity overwrites both fields with whatever the providers return at
 * that time.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import com.minenex.client.alnolia.analytics.CookieConsent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CookieConsentActivity_MembersInjector implements MembersInjector<CookieConsentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CookieConsent> consentProvider;

  public CookieConsentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CookieConsent> consentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.consentProvider = consentProvider;
  }

  public static MembersInjector<CookieConsentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CookieConsent> consentProvider) {
    return new CookieConsentActivity_MembersInjector(androidInjectorProvider, consentProvider);
  }

  @Override
  public void injectMembers(CookieConsentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConsent(instance, consentProvider.get());
  }

  /**
   * Assigns the field directly, so consent must be reachable from this package; a null argument is
   * stored as is and leaves the activity without a consent object.
   */
  public static void injectConsent(CookieConsentActivity instance, CookieConsent consent) {
    instance.consent = consent;
  }
}
