/*
 * Injects seven dependencies into an AccountContactUsFragment. The inherited ones are the Android
 * injector, analytics, navigator and account view model. The fragment's own ones are the customer
 * view model, a ClipboardManager and a NectarFeatureFlag. injectMembers sets the inherited fields
 * through the base class injectors and then its own fields through the static methods at the end
 * of the class. Those methods each write one field directly, so a caller can set any of them
 * alone. Every provider is resolved anew on each injectMembers call.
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
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;

public final class AccountContactUsFragment_MembersInjector implements MembersInjector<AccountContactUsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  /**
   * The clipboard service is supplied by the graph through this provider rather than looked up by
   * the fragment, so the fragment's clipboardManager field stays unset until injectMembers runs.
   */
  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<NectarFeatureFlag> nectarFeatureFlagProvider;

  /**
   * Stores the providers in the same order that create receives them and injectMembers uses them.
   * The two adjacent CustomerViewModel and ClipboardManager parameters have different types, so a
   * swapped argument fails to compile.
   */
  public AccountContactUsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NectarFeatureFlag> nectarFeatureFlagProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.nectarFeatureFlagProvider = nectarFeatureFlagProvider;
  }

  public static MembersInjector<AccountContactUsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NectarFeatureFlag> nectarFeatureFlagProvider) {
    return new AccountContactUsFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, customerViewModelProvider, clipboardManagerProvider, nectarFeatureFlagProvider);
  }

  /**
   * Base class fields are injected before the fragment's own fields, and the feature flag comes
   * last. If any provider throws, the fields after it keep their earlier values while those before
   * it are already replaced.
   */
  @Override
  public void injectMembers(AccountContactUsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
    injectNectarFeatureFlag(instance, nectarFeatureFlagProvider.get());
  }

  public static void injectCustomerViewModel(AccountContactUsFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  /**
   * Plain field assignment. Whatever ClipboardManager instance the provider hands out is stored as
   * is, with no check for null.
   */
  public static void injectClipboardManager(AccountContactUsFragment instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }

  /**
   * Sets the feature flag object itself rather than a resolved boolean, so the fragment reads the
   * flag's value later, from this object, when it uses it.
   */
  public static void injectNectarFeatureFlag(AccountContactUsFragment instance,
      NectarFeatureFlag nectarFeatureFlag) {
    instance.nectarFeatureFlag = nectarFeatureFlag;
  }
}
