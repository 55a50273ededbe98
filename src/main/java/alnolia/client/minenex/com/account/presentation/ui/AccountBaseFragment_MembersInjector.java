/*
 * Fills the injectable fields of an AccountBaseFragment after the fragment object already exists.
 * injectMembers takes one value from each of four providers and assigns them. It hands the Android
 * injector field to DaggerFragment_MembersInjector and the analytics field to
 * TrackingFragment_MembersInjector, and sets navigator and accountViewModel itself. The two static
 * inject methods write the fields directly, so those fields must stay accessible from this
 * package.
 */
package alnolia.client.minenex.com.account.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.AccountViewModel;
import alnolia.client.minenex.com.base.navigation.FragmentNavigator;

public final class AccountBaseFragment_MembersInjector implements
    MembersInjector<AccountBaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  public AccountBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector<AccountBaseFragment>.
   */
  public static MembersInjector<AccountBaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider) {
    return new AccountBaseFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider);
  }

  @Override
  public void injectMembers(AccountBaseFragment instance) {
    // Fields handled by the other injectors are set before this class's own two. Every call pulls
    // a new value from each provider, so injecting the same fragment twice overwrites all four
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAccountViewModel(instance, accountViewModelProvider.get());
  }

  public static void injectNavigator(AccountBaseFragment instance, FragmentNavigator navigator) {
    // Plain field assignment with no null check; a null navigator is stored as it is.
    instance.navigator = navigator;
  }

  public static void injectAccountViewModel(AccountBaseFragment instance,
      AccountViewModel accountViewModel) {
    instance.accountViewModel = accountViewModel;
  }
}
