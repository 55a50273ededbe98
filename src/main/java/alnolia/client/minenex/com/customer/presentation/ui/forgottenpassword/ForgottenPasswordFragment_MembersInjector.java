/*
 * Injects a ForgottenPasswordFragment with two view models as well as the inherited android
 * injector and analytics. One is the credentials view model shared with the other forgotten
 * password screens; the other is a CustomerViewModel from a separate package. Both are pulled from
 * providers only inside injectMembers, after the parent injectors have set the inherited fields.
 * The static injectViewModel and injectCustomerViewModel assign each field directly and can be
 * called without an injector instance.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;
import com.minenex.client.customer2.CustomerViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;

public final class ForgottenPasswordFragment_MembersInjector implements MembersInjector<ForgottenPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsViewModel> viewModelProvider;

  /**
   * The CustomerViewModel provider gives this screen a second view model alongside the credentials
   * one, so the fragment holds two separate view model references.
   */
  private final Provider<CustomerViewModel> customerViewModelProvider;

  public ForgottenPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CredentialsViewModel> viewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
  }

  public static MembersInjector<ForgottenPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CredentialsViewModel> viewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    // Arguments are passed in declaration order. The two view model providers have distinct type
    // arguments, so exchanging them would not compile.
    return new ForgottenPasswordFragment_MembersInjector(androidInjectorProvider, analyticsProvider,
        viewModelProvider, customerViewModelProvider);
  }

  @Override
  public void injectMembers(ForgottenPasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // The customer view model is resolved after the credentials view model. If its provider
    // throws, viewModel is already set but customerViewModel is not.
    injectCustomerViewModel(instance, customerViewModelProvider.get());
  }

  public static void injectViewModel(ForgottenPasswordFragment instance,
      CredentialsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This writes the fragment's customerViewModel field directly, which requires that field to be
   * visible within this package.
   */
  public static void injectCustomerViewModel(ForgottenPasswordFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }
}
