/*
 * Fills the dependency fields of a ForgottenPasswordCallUsFragment through Dagger's
 * MembersInjector contract. The three providers are stored at construction, and get() is called on
 * each one only when injectMembers runs, so every injection asks the providers again. The fields
 * the fragment inherits are set first, through their own injectors: the android injector, then
 * analytics. Only after those is this screen's credentials view model assigned.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;

public final class ForgottenPasswordCallUsFragment_MembersInjector implements MembersInjector<ForgottenPasswordCallUsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsViewModel> viewModelProvider;

  public ForgottenPasswordCallUsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CredentialsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ForgottenPasswordCallUsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CredentialsViewModel> viewModelProvider) {
    return new ForgottenPasswordCallUsFragment_MembersInjector(androidInjectorProvider, analyticsProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(ForgottenPasswordCallUsFragment instance) {
    // No provider is checked for null when stored. A null provider fails here with a
    // NullPointerException from get(), not when the injector is built.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is static, so a caller can set this one field without building an injector. It writes the
   * field directly, so viewModel must be visible within this package.
   */
  public static void injectViewModel(ForgottenPasswordCallUsFragment instance,
      CredentialsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
