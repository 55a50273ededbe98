/*
 * Fills a NewDoneFragment's fields in the same way as the other registration fragment injectors.
 * The inherited Android injector, analytics, consent, navigator and new view model are set through
 * the shared static setters of the supertype injectors, then this class's clipboard manager is set
 * through its own setter. Every value is taken from its provider when injectMembers runs, so one
 * injector can be created once and applied to many fragment instances.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import android.content.ClipboardManager;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.CookieConsent;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment_MembersInjector;

public final class NewDoneFragment_MembersInjector implements MembersInjector<NewDoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<NewRegistrationViewModel> newViewModelProvider;

  /**
   * Supplies android.content.ClipboardManager, the only platform type among this injector's
   * dependencies; the others are app or Dagger types.
   */
  private final Provider<ClipboardManager> clipboardManagerProvider;

  public NewDoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
    this.newViewModelProvider = newViewModelProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<NewDoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    // create only wraps the constructor and calls no provider, so a dependency that cannot be
    // supplied fails at injectMembers rather than at creation.
    return new NewDoneFragment_MembersInjector(androidInjectorProvider, analyticsProvider, consentProvider, navigatorProvider, newViewModelProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(NewDoneFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Analytics goes through TrackingFragment_MembersInjector, and consent and navigator go
    // through RegistrationFragment_MembersInjector. Those setters take a RegistrationFragment, so
    // these calls compile only because NewDoneFragment is one.
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RegistrationFragment_MembersInjector.injectConsent(instance, consentProvider.get());
    RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NewRegistrationFragment_MembersInjector.injectNewViewModel(instance, newViewModelProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  public static void injectClipboardManager(NewDoneFragment instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
