/*
 * Builds a ready-to-use ConfirmVoucherTwoFaFragment in one call. get() creates the fragment with
 * its no-argument constructor, then fills the same six fields, in the same order, that
 * ConfirmVoucherTwoFaFragment_MembersInjector fills. It holds no injector instance: it calls that
 * class's static setters for the fragment's own fields and the base-class helpers for inherited
 * ones. A field added to the fragment has to be wired in both places to keep the two paths
 * consistent.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import com.minenex.client.customer2.CustomerViewModel;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment_MembersInjector;

public final class ConfirmVoucherTwoFaFragment_Factory implements Factory<ConfirmVoucherTwoFaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<DoubleUpViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  /**
   * Only stores the six providers; creating the factory instantiates no fragment.
   */
  public ConfirmVoucherTwoFaFragment_Factory(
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

  /**
   * Every call returns a fresh fragment and asks each of the six providers again, so two calls
   * give two distinct fragments and twelve get() calls. If a provider throws, the half-filled
   * fragment is never returned.
   */
  @Override
  public ConfirmVoucherTwoFaFragment get() {
    ConfirmVoucherTwoFaFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The fragment's own fields are set through the members injector's static methods, so only
    // that class writes them.
    ConfirmVoucherTwoFaFragment_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    ConfirmVoucherTwoFaFragment_MembersInjector.injectCustomerViewModel(instance, customerViewModelProvider.get());
    return instance;
  }

  public static ConfirmVoucherTwoFaFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    return new ConfirmVoucherTwoFaFragment_Factory(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, screenNavigatorProvider, customerViewModelProvider);
  }

  /**
   * Returns a bare fragment with every injected field still null; a caller using it directly must
   * inject the fields afterwards.
   */
  public static ConfirmVoucherTwoFaFragment newInstance() {
    return new ConfirmVoucherTwoFaFragment();
  }
}
