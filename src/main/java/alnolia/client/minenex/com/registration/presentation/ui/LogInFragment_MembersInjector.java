/*
 * Fills every injected field of a LogInFragment from six Dagger providers. The constructor or
 * create() stores the providers, and each injectMembers call takes one value from each in turn.
 * Static setters of other injector classes write the first five: the Android injector, analytics,
 * the registration view model, consent and the navigator. This class then writes a
 * SessionViewModel into the fragment's sessionViewModel field. Its setter can also be called on
 * its own.
 */
package alnolia.client.minenex.com.registration.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.CookieConsent;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.registration.presentation.RegistrationViewModel;

public final class LogInFragment_MembersInjector implements MembersInjector<LogInFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * This provider feeds the sessionViewModel field. It is held apart from the registration view
   * model provider, so the fragment receives both.
   */
  private final Provider<SessionViewModel> sessionViewModelProvider;

  public LogInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
  }

  public static MembersInjector<LogInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    return new LogInFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, consentProvider, navigatorProvider, sessionViewModelProvider);
  }

  @Override
  public void injectMembers(LogInFragment instance) {
    // The DaggerFragment, TrackingFragment and RegistrationFragment injectors set their fields
    // first, and the session view model comes last. Each provider's get() runs exactly once per
    // injection, in this order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RegistrationFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    RegistrationFragment_MembersInjector.injectConsent(instance, consentProvider.get());
    RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // This is the only field this class writes itself. It is filled from its own provider after
    // the other five.
    injectSessionViewModel(instance, sessionViewModelProvider.get());
  }

  public static void injectSessionViewModel(LogInFragment instance,
      SessionViewModel sessionViewModel) {
    // Because this is a direct assignment, sessionViewModel must be visible in this package. The
    // value is stored as returned, null included.
    instance.sessionViewModel = sessionViewModel;
  }
}
