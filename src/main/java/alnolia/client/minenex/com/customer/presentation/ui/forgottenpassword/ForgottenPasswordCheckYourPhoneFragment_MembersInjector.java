/*
 * Resolves four providers during injectMembers and writes the results into a
 * ForgottenPasswordCheckYourPhoneFragment. The order is fixed: the inherited android injector and
 * analytics are set through the parent classes' injectors, then the credentials view model, then
 * the screen navigator. The constructor and create only store the providers, so nothing is fetched
 * until injection. The two static methods assign the fragment's own fields one at a time, and
 * injectMembers reuses them for those steps.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;
import com.minenex.client.navigation.Navigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;

/**
 * Sets the fields of a ForgottenPasswordCheckYourPhoneFragment. It has one more field than the
 * email screen: a Navigator.
 */
public final class ForgottenPasswordCheckYourPhoneFragment_MembersInjector implements MembersInjector<ForgottenPasswordCheckYourPhoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsViewModel> viewModelProvider;

  /**
   * This is the provider of the Navigator written to the fragment's screenNavigator field. It is
   * the only field whose type comes from the navigation package rather than the credentials or
   * analytics code.
   */
  private final Provider<Navigator> screenNavigatorProvider;

  public ForgottenPasswordCheckYourPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CredentialsViewModel> viewModelProvider,
      Provider<Navigator> screenNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<ForgottenPasswordCheckYourPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CredentialsViewModel> viewModelProvider,
      Provider<Navigator> screenNavigatorProvider) {
    // The argument order must match the constructor: android injector, analytics, view model, then
    // navigator. All four are Provider types with different type arguments, so the compiler
    // rejects a swap.
    return new ForgottenPasswordCheckYourPhoneFragment_MembersInjector(androidInjectorProvider, analyticsProvider,
        viewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(ForgottenPasswordCheckYourPhoneFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // The navigator is resolved last. A failure in get() here happens after the other three fields
    // have already been written, which leaves the fragment partly injected.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectViewModel(ForgottenPasswordCheckYourPhoneFragment instance,
      CredentialsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This is static and package-level in effect, because it assigns screenNavigator directly. That
   * field therefore cannot be private on the fragment.
   */
  public static void injectScreenNavigator(ForgottenPasswordCheckYourPhoneFragment instance,
      Navigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
