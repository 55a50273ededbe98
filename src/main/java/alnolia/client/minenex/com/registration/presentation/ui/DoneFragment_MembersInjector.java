/*
 * Fills every injected field of a DoneFragment from six Dagger providers. The constructor or
 * create() keeps the providers, and each injectMembers call pulls one value from each in turn.
 * Shared static setters of other injector classes store the first five: the Android injector,
 * analytics, the registration view model, consent and the navigator. This class stores the sixth,
 * an Android ClipboardManager, through its own setter, which callers can also use directly.
 */
package alnolia.client.minenex.com.registration.presentation.ui;

import android.content.ClipboardManager;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.CookieConsent;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.registration.presentation.RegistrationViewModel;

public final class DoneFragment_MembersInjector implements MembersInjector<DoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * This provider feeds the fragment's clipboardManager field. It is the only dependency here that
   * the other injectors don't handle.
   */
  private final Provider<ClipboardManager> clipboardManagerProvider;

  public DoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<DoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new DoneFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, consentProvider, navigatorProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(DoneFragment instance) {
    // The DaggerFragment, TrackingFragment and RegistrationFragment injectors set their fields
    // first, and the clipboard field comes last. Each provider's get() runs exactly once per
    // injection, in this order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RegistrationFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    RegistrationFragment_MembersInjector.injectConsent(instance, consentProvider.get());
    RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // This is the only field written by this class. The ClipboardManager comes from its own
    // provider, not from the fragment's context.
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  public static void injectClipboardManager(DoneFragment instance,
      ClipboardManager clipboardManager) {
    // Because this is a direct assignment, clipboardManager must be visible in this package. The
    // value is stored unchecked, so a null from the provider lands in the field as null.
    instance.clipboardManager = clipboardManager;
  }
}
