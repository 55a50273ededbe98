/*
 * Sets the six injected fields of a ConfirmVoucherStepOneFragment, using providers held since
 * construction. It writes them in class-hierarchy order: first the Android injector and analytics,
 * then the navigator and DoubleUpViewModel declared on the shared DoubleUp base fragment, and last
 * this fragment's own screen navigator and CustomerViewModel. The two static inject methods cover
 * only the fields this fragment declares. Inherited fields go through the helpers of the base
 * classes.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import com.minenex.client.customer2.CustomerViewModel;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment_MembersInjector;

public final class ConfirmVoucherStepOneFragment_MembersInjector implements MembersInjector<ConfirmVoucherStepOneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<DoubleUpViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  /**
   * Stores the providers as given without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public ConfirmVoucherStepOneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.customerViewModelProvider = customerViewModelProvider;
  }

  public static MembersInjector<ConfirmVoucherStepOneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    return new ConfirmVoucherStepOneFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, screenNavigatorProvider, customerViewModelProvider);
  }

  /**
   * Reads each of the six providers once per call, in the order below. Base-class fields are set
   * before the fragment's own, so a provider that throws partway leaves every later field null,
   * including screenNavigator and customerViewModel.
   */
  @Override
  public void injectMembers(ConfirmVoucherStepOneFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The navigator and view model belong to the DoubleUp base fragment, so they are written
    // through its helpers rather than a setter in this class.
    DoubleUpBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so other code in this package can inject just this
   * one dependency. A null instance throws NullPointerException.
   */
  public static void injectScreenNavigator(ConfirmVoucherStepOneFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Writes customerViewModel the same way. It comes from its own provider and field, separate from
   * the DoubleUpViewModel set above.
   */
  public static void injectCustomerViewModel(ConfirmVoucherStepOneFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }
}
