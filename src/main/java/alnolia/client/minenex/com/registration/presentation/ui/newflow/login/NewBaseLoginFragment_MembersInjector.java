/*
 * Injects a NewBaseLoginFragment: the constructor or create stores six providers, and
 * injectMembers later takes one value from each. Five values are handed to static helpers of the
 * DaggerFragment, TrackingFragment, RegistrationFragment and NewRegistrationFragment injectors.
 * The last value, a NewLoginViewModel, is set by this class's injectLoginViewModel. The two view
 * models come from separate providers, so the fragment receives a NewRegistrationViewModel and a
 * NewLoginViewModel side by side.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.CookieConsent;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.registration.presentation.NewLoginViewModel;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment_MembersInjector;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationFragment_MembersInjector;

public final class NewBaseLoginFragment_MembersInjector implements MembersInjector<NewBaseLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<NewRegistrationViewModel> newViewModelProvider;

  /**
   * The one provider whose value this class assigns itself; the other five feed helpers of other
   * injectors.
   */
  private final Provider<NewLoginViewModel> loginViewModelProvider;

  public NewBaseLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider,
      Provider<NewLoginViewModel> loginViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
    this.newViewModelProvider = newViewModelProvider;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<NewBaseLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider,
      Provider<NewLoginViewModel> loginViewModelProvider) {
    // Arguments pass through in constructor order; each provider type is distinct, so a misordered
    // call would not compile.
    return new NewBaseLoginFragment_MembersInjector(androidInjectorProvider, analyticsProvider, consentProvider, navigatorProvider, newViewModelProvider, loginViewModelProvider);
  }

  @Override
  public void injectMembers(NewBaseLoginFragment instance) {
    // One get() is made per provider in a fixed order. If any get() or helper throws, the members
    // after it stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RegistrationFragment_MembersInjector.injectConsent(instance, consentProvider.get());
    RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NewRegistrationFragment_MembersInjector.injectNewViewModel(instance, newViewModelProvider.get());
    // Runs last, after every helper-set member is in place.
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  /**
   * Writes the field directly, so loginViewModel must be non-final and reachable from this
   * package. Because it is static, it can be called with a ready NewLoginViewModel without
   * building this injector.
   */
  public static void injectLoginViewModel(NewBaseLoginFragment instance,
      NewLoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
