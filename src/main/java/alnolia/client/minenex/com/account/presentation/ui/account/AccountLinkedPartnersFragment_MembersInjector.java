/*
 * Fills the dependency fields of AccountLinkedPartnersFragment from five providers. The injector
 * keeps the providers until injectMembers runs. That method takes one value from each provider, in
 * order. It sets the android injector, analytics, navigator and account view model through the
 * shared setters, then the image loader through injectImageLoader. The static setter assigns only
 * that field, so it can be called alone with any NectarImageLoader.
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
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class AccountLinkedPartnersFragment_MembersInjector implements MembersInjector<AccountLinkedPartnersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  /**
   * Stores the providers and calls none of them. A null provider is therefore only noticed when
   * injectMembers calls get() on it.
   */
  public AccountLinkedPartnersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<AccountLinkedPartnersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new AccountLinkedPartnersFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, imageLoaderProvider);
  }

  /**
   * Asks every provider afresh on each call, so injecting twice may give new objects, depending on
   * each provider's binding. If one get() throws, the fields set before it stay set and the image
   * loader is not touched.
   */
  @Override
  public void injectMembers(AccountLinkedPartnersFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Plain assignment to the fragment's field, which must be visible from this package. A null
   * instance throws NullPointerException, and a null loader is stored as it is.
   */
  public static void injectImageLoader(AccountLinkedPartnersFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
