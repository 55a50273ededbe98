/*
 * Fills the injectable fields of a NewCardInputHelpFragment, reusing the setters of the injectors
 * for its supertypes. injectMembers writes the Android injector, analytics, consent, navigator and
 * new view model through those shared static setters, and only the screen navigator through its
 * own. RegistrationFragment_MembersInjector's setters take a RegistrationFragment, so passing this
 * fragment to them compiles only because it is one.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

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

public final class NewCardInputHelpFragment_MembersInjector implements MembersInjector<NewCardInputHelpFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<NewRegistrationViewModel> newViewModelProvider;

  /**
   * This provider is separate from navigatorProvider even though both supply ScreenNavigator. The
   * fragment ends up with two navigator fields, navigator and screenNavigator, each filled by its
   * own get() call.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public NewCardInputHelpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
    this.newViewModelProvider = newViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<NewCardInputHelpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new NewCardInputHelpFragment_MembersInjector(androidInjectorProvider, analyticsProvider, consentProvider, navigatorProvider, newViewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(NewCardInputHelpFragment instance) {
    // Inherited members are written first, in the same order RegistrationFragment_MembersInjector
    // uses for its own type, then the new view model, then this class's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RegistrationFragment_MembersInjector.injectConsent(instance, consentProvider.get());
    RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NewRegistrationFragment_MembersInjector.injectNewViewModel(instance, newViewModelProvider.get());
    // This is the only field that belongs to this class. No check is made, so if its provider
    // returns null, null is stored.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * The setter is public and static, so another type's injector can set this field without an
   * instance of this injector.
   */
  public static void injectScreenNavigator(NewCardInputHelpFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
