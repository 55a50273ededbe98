/*
 * Fills the dependency fields of AccountPersonalDetailsFragment from six providers, one of them
 * for the platform ClipboardManager. The constructor and create only store the providers.
 * injectMembers then calls each provider's get() once and assigns the results in a fixed order.
 * The shared setters handle the android injector, analytics, navigator and account view model.
 * This class's own static setters then handle the customer view model and the clipboard manager.
 * Each setter writes a single field and can be used alone.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import android.content.ClipboardManager;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.AccountViewModel;
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment_MembersInjector;
import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;

public final class AccountPersonalDetailsFragment_MembersInjector implements MembersInjector<AccountPersonalDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  /**
   * Keeps the providers without calling get(). No dependency, including the clipboard manager, is
   * obtained until injectMembers runs.
   */
  public AccountPersonalDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  /**
   * Static factory identical in effect to the constructor, with parameters forwarded in the same
   * order.
   */
  public static MembersInjector<AccountPersonalDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new AccountPersonalDetailsFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, customerViewModelProvider, clipboardManagerProvider);
  }

  /**
   * Each call asks all six providers again and overwrites the fields with their results. If a
   * get() throws, the fields assigned before that point keep their new values.
   */
  @Override
  public void injectMembers(AccountPersonalDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    // Clipboard manager is set last. It comes from its provider like every other value here, and
    // this class never looks the service up itself.
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private. A null instance throws
   * NullPointerException; a null view model is stored unchecked.
   */
  public static void injectCustomerViewModel(AccountPersonalDetailsFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  /**
   * Same single assignment for the ClipboardManager field. Whatever the provider returned,
   * including null, is stored as given.
   */
  public static void injectClipboardManager(AccountPersonalDetailsFragment instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
