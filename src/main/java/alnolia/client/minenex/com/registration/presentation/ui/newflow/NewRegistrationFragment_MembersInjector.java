/*
 * Fills the dependency fields of a NewRegistrationFragment from five providers. injectMembers
 * takes one value from each provider and writes them in a fixed order: the Android injector,
 * analytics, then consent and navigator through RegistrationFragment_MembersInjector, and last the
 * fragment's own newViewModel through injectNewViewModel. Building the injector fetches nothing;
 * values are read only when injectMembers runs.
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

public final class NewRegistrationFragment_MembersInjector implements MembersInjector<NewRegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies a CookieConsent, which is a different type from the ConsentManager that the activity
   * injector uses, so the two consent fields cannot share a provider.
   */
  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<NewRegistrationViewModel> newViewModelProvider;

  public NewRegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
    this.newViewModelProvider = newViewModelProvider;
  }

  /**
   * Takes the same parameter order as the constructor. All five provider types differ, so a
   * misordered call fails to compile.
   */
  public static MembersInjector<NewRegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider) {
    return new NewRegistrationFragment_MembersInjector(androidInjectorProvider, analyticsProvider, consentProvider, navigatorProvider, newViewModelProvider);
  }

  @Override
  public void injectMembers(NewRegistrationFragment instance) {
    // Every call re-reads all five providers, so injecting the same fragment twice overwrites each
    // field with fresh provider output.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Consent and navigator are set through RegistrationFragment_MembersInjector's static methods
    // rather than through methods of this class.
    RegistrationFragment_MembersInjector.injectConsent(instance, consentProvider.get());
    RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectNewViewModel(instance, newViewModelProvider.get());
  }

  /**
   * Assigns the field directly with no null check. Because it is public and static, other code can
   * reuse it.
   */
  public static void injectNewViewModel(NewRegistrationFragment instance,
      NewRegistrationViewModel newViewModel) {
    instance.newViewModel = newViewModel;
  }
}
