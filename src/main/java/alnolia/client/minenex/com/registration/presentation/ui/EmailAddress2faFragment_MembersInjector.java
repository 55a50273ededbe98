/*
 * Fills every injected field of an EmailAddress2faFragment from six Dagger providers. The
 * providers are stored at construction, and each injectMembers call takes one value from each in a
 * fixed order. Static setters of other injector classes write the first five: the Android
 * injector, analytics, the registration view model, consent and the navigator. This class adds a
 * CredentialsViewModel, so the fragment holds both a RegistrationViewModel and a
 * CredentialsViewModel.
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
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;
import alnolia.client.minenex.com.registration.presentation.RegistrationViewModel;

public final class EmailAddress2faFragment_MembersInjector implements MembersInjector<EmailAddress2faFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * This provider feeds the credentialsViewModel field. It is separate from viewModelProvider, so
   * the fragment gets two view models of different types.
   */
  private final Provider<CredentialsViewModel> credentialsViewModelProvider;

  public EmailAddress2faFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<CredentialsViewModel> credentialsViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
    this.credentialsViewModelProvider = credentialsViewModelProvider;
  }

  public static MembersInjector<EmailAddress2faFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<CredentialsViewModel> credentialsViewModelProvider) {
    return new EmailAddress2faFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, consentProvider, navigatorProvider, credentialsViewModelProvider);
  }

  @Override
  public void injectMembers(EmailAddress2faFragment instance) {
    // The DaggerFragment, TrackingFragment and RegistrationFragment injectors run first, and the
    // credentials view model is written last. Each provider's get() is called exactly once per
    // injection, so each call to this method can hand out fresh values if the providers create new
    // ones.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RegistrationFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    RegistrationFragment_MembersInjector.injectConsent(instance, consentProvider.get());
    RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // This is the only field this class sets itself. It is filled after the registration view
    // model.
    injectCredentialsViewModel(instance, credentialsViewModelProvider.get());
  }

  public static void injectCredentialsViewModel(EmailAddress2faFragment instance,
      CredentialsViewModel credentialsViewModel) {
    // Because this is a direct assignment, credentialsViewModel can't be private. The provider's
    // value is stored without any null check.
    instance.credentialsViewModel = credentialsViewModel;
  }
}
