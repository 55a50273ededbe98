/*
 * Fills every injected field of a CardInputHelpFragment from six Dagger providers. The constructor
 * or create() stores the providers, and each injectMembers call takes one value from each in turn.
 * Static setters of other injector classes place the first five values: the Android injector,
 * analytics, the registration view model, consent and the navigator. This class sets only the last
 * value, screenNavigator.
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
import alnolia.client.minenex.com.registration.presentation.RegistrationViewModel;

public final class CardInputHelpFragment_MembersInjector implements MembersInjector<CardInputHelpFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * This second ScreenNavigator provider is kept apart from navigatorProvider, and each one feeds
   * a different field. Whether they yield the same object depends on how the graph binds
   * ScreenNavigator.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public CardInputHelpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<CardInputHelpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CardInputHelpFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, consentProvider, navigatorProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(CardInputHelpFragment instance) {
    // The DaggerFragment, TrackingFragment and RegistrationFragment injectors set their fields
    // first, and the fragment's own field comes last. Each provider's get() is called exactly once
    // per injection, so a provider that makes new objects gives one per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RegistrationFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    RegistrationFragment_MembersInjector.injectConsent(instance, consentProvider.get());
    RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // This is the only field this class writes itself. It is filled after the navigator field,
    // from a separate provider.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(CardInputHelpFragment instance,
      ScreenNavigator screenNavigator) {
    // Because this is a direct assignment, screenNavigator can't be private. The value is stored
    // as given, even null.
    instance.screenNavigator = screenNavigator;
  }
}
