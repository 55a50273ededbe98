/*
 * Fills the six injected fields of a ConfirmVoucherTwoFaFragment that already exists, whereas the
 * factory also constructs one. It first sets the Android injector and analytics from the tracking
 * layer, then the navigator and DoubleUpViewModel from the DoubleUp base fragment. Last come this
 * fragment's screen navigator and CustomerViewModel. ConfirmVoucherTwoFaFragment_Factory also
 * calls its two static setters, so they serve both injection paths.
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

public final class ConfirmVoucherTwoFaFragment_MembersInjector implements MembersInjector<ConfirmVoucherTwoFaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<DoubleUpViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers.
   */
  public ConfirmVoucherTwoFaFragment_MembersInjector(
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

  public static MembersInjector<ConfirmVoucherTwoFaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    return new ConfirmVoucherTwoFaFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, screenNavigatorProvider, customerViewModelProvider);
  }

  /**
   * Makes one get() per provider on every call, six in all. The order matches the factory's get(),
   * so both paths leave the fragment in the same state. A provider that throws leaves the fields
   * after it null.
   */
  @Override
  public void injectMembers(ConfirmVoucherTwoFaFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
  }

  /**
   * The factory uses this setter too, so changing the field's name or type affects both paths at
   * once. A null instance throws NullPointerException on the assignment.
   */
  public static void injectScreenNavigator(ConfirmVoucherTwoFaFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Writes customerViewModel the same way. It is set last, so it is always among the fields left
   * null when an earlier provider fails.
   */
  public static void injectCustomerViewModel(ConfirmVoucherTwoFaFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }
}
