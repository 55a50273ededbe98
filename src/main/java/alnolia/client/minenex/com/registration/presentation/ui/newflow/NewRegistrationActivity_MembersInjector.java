/*
 * Fills the dependency fields of a NewRegistrationActivity from seven providers. The constructor
 * or create only captures the providers. injectMembers then asks each provider for a value and
 * writes it into the activity. Fields inherited from base classes are set first, through the
 * static inject methods of the injectors named for those classes, and the activity's own
 * cookieConsent field is set last through injectCookieConsent. Each call to injectMembers fetches
 * a fresh set of values.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;
import com.minenex.client.tracking2.ConsentManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;

public final class NewRegistrationActivity_MembersInjector implements MembersInjector<NewRegistrationActivity> {
  /**
   * One provider per injected field. The two ScreenNavigator providers feed separate fields
   * (baseScreenNavigator and screenNavigator) and are read separately, so the activity holds
   * whatever each one returns.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NewRegistrationViewModel> viewModelProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ConsentManager> cookieConsentProvider;

  /**
   * Only stores the providers, so building the injector creates none of the dependencies.
   */
  public NewRegistrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ConsentManager> cookieConsentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.cookieConsentProvider = cookieConsentProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Because
   * baseScreenNavigatorProvider and screenNavigatorProvider share a type, swapping them still
   * compiles and quietly exchanges the two navigator fields.
   */
  public static MembersInjector<NewRegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ConsentManager> cookieConsentProvider) {
    return new NewRegistrationActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, sessionViewModelProvider, screenNavigatorProvider, cookieConsentProvider);
  }

  @Override
  public void injectMembers(NewRegistrationActivity instance) {
    // Each get() runs in the order below, so any side effects of the providers follow that order.
    // A null from a provider is stored without a check.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    NewBaseRegistrationActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    NewBaseRegistrationActivity_MembersInjector.injectSessionViewModel(instance, sessionViewModelProvider.get());
    NewBaseRegistrationActivity_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The activity's own field is written last, after every inherited field is in place.
    injectCookieConsent(instance, cookieConsentProvider.get());
  }

  /**
   * Public and static, so other code can set this field without a provider. It assigns the field
   * directly, so the field must be visible from this package.
   */
  public static void injectCookieConsent(NewRegistrationActivity instance,
      ConsentManager cookieConsent) {
    instance.cookieConsent = cookieConsent;
  }
}
