/*
 * Sets up a ForgottenPasswordCheckYourEmailFragment by resolving three Dagger providers each time
 * injectMembers is called. The providers are kept unresolved from the constructor or create until
 * that call. Injection follows the class hierarchy: the DaggerFragment android injector comes
 * first, then the TrackingFragment analytics, and last the credentials view model declared on this
 * fragment. The static injectViewModel can also be used on its own to assign just that field.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;

public final class ForgottenPasswordCheckYourEmailFragment_MembersInjector implements MembersInjector<ForgottenPasswordCheckYourEmailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsViewModel> viewModelProvider;

  public ForgottenPasswordCheckYourEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CredentialsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * This factory does the same as the constructor and does no validation. It hands back the
   * injector typed only as MembersInjector.
   */
  public static MembersInjector<ForgottenPasswordCheckYourEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<CredentialsViewModel> viewModelProvider) {
    return new ForgottenPasswordCheckYourEmailFragment_MembersInjector(androidInjectorProvider, analyticsProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(ForgottenPasswordCheckYourEmailFragment instance) {
    // The parent injectors own these two fields, so this class never writes them itself. It only
    // supplies the values resolved from its providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is a direct field assignment with no null check. Passing null leaves the fragment's
   * viewModel null.
   */
  public static void injectViewModel(ForgottenPasswordCheckYourEmailFragment instance,
      CredentialsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
