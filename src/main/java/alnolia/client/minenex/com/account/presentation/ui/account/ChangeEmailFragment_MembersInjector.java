/*
 * Injects a ChangeEmailFragment with five dependencies taken from providers that are stored at
 * construction. injectMembers fetches one value per provider. It first fills the four fields
 * handled by the DaggerFragment, TrackingFragment and AccountBaseFragment injectors, then sets the
 * credentials view model through its own static method.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.AccountViewModel;
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment_MembersInjector;
import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  /**
   * Stored only. No provider is called until injectMembers runs, so building the injector creates
   * nothing.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CredentialsViewModel> credentialsViewModelProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CredentialsViewModel> credentialsViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.credentialsViewModelProvider = credentialsViewModelProvider;
  }

  /**
   * Equivalent to the constructor; a null provider is accepted here and fails only when
   * injectMembers calls get on it.
   */
  public static MembersInjector<ChangeEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CredentialsViewModel> credentialsViewModelProvider) {
    return new ChangeEmailFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, credentialsViewModelProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // Supertype fields are written first. If a get throws partway through, the earlier fields stay
    // assigned and the later ones keep their old values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    // The one field the fragment declares itself is set last. A null from the provider is stored
    // as is.
    injectCredentialsViewModel(instance, credentialsViewModelProvider.get());
  }

  /**
   * Plain assignment that overwrites any existing value; the field must be visible from this
   * package.
   */
  public static void injectCredentialsViewModel(ChangeEmailFragment instance,
      CredentialsViewModel credentialsViewModel) {
    instance.credentialsViewModel = credentialsViewModel;
  }
}
