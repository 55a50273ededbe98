/*
 * Sets the seven injected fields of a ConfirmVoucherStepTwoFragment. The sequence matches the
 * step-one injector: Android injector, analytics, DoubleUp base navigator and view model, screen
 * navigator and customer view model. One more step at the end supplies a DoubleUpDateFormatter.
 * Providers are kept from construction and only asked for values inside injectMembers. The three
 * static methods write this fragment's own fields and can also be called on their own.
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
import alnolia.client.minenex.com.doubleup.presentation.utils.DoubleUpDateFormatter;

public final class ConfirmVoucherStepTwoFragment_MembersInjector implements MembersInjector<ConfirmVoucherStepTwoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<DoubleUpViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  /**
   * The one provider beyond the six shared with step one; its value lands in the fragment's
   * dateFormatter field.
   */
  private final Provider<DoubleUpDateFormatter> dateFormatterProvider;

  /**
   * Only stores the seven providers; nothing is resolved until injectMembers.
   */
  public ConfirmVoucherStepTwoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<DoubleUpDateFormatter> dateFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Same result as the constructor, offered as a static entry point with no checks of its own.
   */
  public static MembersInjector<ConfirmVoucherStepTwoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<DoubleUpDateFormatter> dateFormatterProvider) {
    return new ConfirmVoucherStepTwoFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, screenNavigatorProvider, customerViewModelProvider, dateFormatterProvider);
  }

  /**
   * Each call makes seven get() calls, one per provider, so injecting three fragments makes
   * twenty-one. The date formatter is written last, so if any earlier provider throws,
   * dateFormatter stays null along with every other field after the failing one.
   */
  @Override
  public void injectMembers(ConfirmVoucherStepTwoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  public static void injectScreenNavigator(ConfirmVoucherStepTwoFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectCustomerViewModel(ConfirmVoucherStepTwoFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  /**
   * Direct write of the package-visible field. A null instance throws NullPointerException on the
   * assignment.
   */
  public static void injectDateFormatter(ConfirmVoucherStepTwoFragment instance,
      DoubleUpDateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
