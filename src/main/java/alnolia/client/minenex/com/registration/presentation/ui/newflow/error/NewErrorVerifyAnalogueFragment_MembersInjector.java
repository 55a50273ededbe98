/*
 * Sets the injected members of a NewErrorVerifyAnalogueFragment from six providers held by one
 * injector instance. The constructor or create only store the providers, and nothing is resolved
 * until injectMembers runs. That method calls get() once on each provider and passes on the
 * result. Five values go to static helpers of other MembersInjector classes, and the AppIntents
 * value is written by this class's own injectAppIntents.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.error;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.CookieConsent;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;
import com.minenex.client.alnolia.common.utils.AppIntents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment_MembersInjector;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationFragment_MembersInjector;

public final class NewErrorVerifyAnalogueFragment_MembersInjector implements MembersInjector<NewErrorVerifyAnalogueFragment> {
  /**
   * The fields keep providers rather than values, so each injectMembers call asks for a result
   * again; whether that result is a new or a shared instance depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CookieConsent> consentProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<NewRegistrationViewModel> newViewModelProvider;

  private final Provider<AppIntents> appIntentsProvider;

  public NewErrorVerifyAnalogueFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider,
      Provider<AppIntents> appIntentsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
    this.navigatorProvider = navigatorProvider;
    this.newViewModelProvider = newViewModelProvider;
    this.appIntentsProvider = appIntentsProvider;
  }

  public static MembersInjector<NewErrorVerifyAnalogueFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CookieConsent> consentProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NewRegistrationViewModel> newViewModelProvider,
      Provider<AppIntents> appIntentsProvider) {
    // Same as the constructor with the arguments in the same order, returned as the
    // MembersInjector interface type.
    return new NewErrorVerifyAnalogueFragment_MembersInjector(androidInjectorProvider, analyticsProvider, consentProvider, navigatorProvider, newViewModelProvider, appIntentsProvider);
  }

  @Override
  public void injectMembers(NewErrorVerifyAnalogueFragment instance) {
    // The helpers run from the DaggerFragment one down to this class's own field. If a get() or a
    // helper throws, the members after it stay unset on the instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RegistrationFragment_MembersInjector.injectConsent(instance, consentProvider.get());
    RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NewRegistrationFragment_MembersInjector.injectNewViewModel(instance, newViewModelProvider.get());
    // The only member this injector sets itself; every other member is set through another
    // injector's helper.
    injectAppIntents(instance, appIntentsProvider.get());
  }

  /**
   * Static, so the field can be set with a ready AppIntents without building this injector. It
   * assigns the field directly, so appIntents must stay non-final and visible from this package.
   */
  public static void injectAppIntents(NewErrorVerifyAnalogueFragment instance,
      AppIntents appIntents) {
    instance.appIntents = appIntents;
  }
}
