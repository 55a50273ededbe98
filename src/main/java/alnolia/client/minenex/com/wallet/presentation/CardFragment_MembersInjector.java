/*
 * Fills the injectable fields of a CardFragment from seven stored providers. The constructor or
 * create only keeps the providers, and nothing is resolved until injectMembers runs. Each
 * injectMembers call asks every provider for one value. It hands the android injector and
 * analytics to helpers from other classes, then passes the five remaining values to the static
 * setters below, which assign the fragment's own fields directly.
 */
package alnolia.client.minenex.com.wallet.presentation;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.presentation.BalanceViewModel;
import alnolia.client.minenex.com.base.presentation.HomeTabActivity;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;

/**
 * Each setter below writes a field of CardFragment by name, so those fields must stay visible from
 * this package or this class stops compiling.
 */
public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  /**
   * No provider is asked for a value at construction, so building this injector creates no view
   * model, activity reference or image loader.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<CardViewModel> cardViewModelProvider;

  private final Provider<BalanceViewModel> balanceViewModelProvider;

  private final Provider<HomeTabActivity> homeTabActivityProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public CardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<CardViewModel> cardViewModelProvider,
      Provider<BalanceViewModel> balanceViewModelProvider,
      Provider<HomeTabActivity> homeTabActivityProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.cardViewModelProvider = cardViewModelProvider;
    this.balanceViewModelProvider = balanceViewModelProvider;
    this.homeTabActivityProvider = homeTabActivityProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Does the same as the constructor but returns the interface type. Each of the seven providers
   * has a different type argument, so passing two of them in swapped order fails to compile
   * instead of misassigning a field.
   */
  public static MembersInjector<CardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<CardViewModel> cardViewModelProvider,
      Provider<BalanceViewModel> balanceViewModelProvider,
      Provider<HomeTabActivity> homeTabActivityProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new CardFragment_MembersInjector(androidInjectorProvider, analyticsProvider, customerViewModelProvider, cardViewModelProvider, balanceViewModelProvider, homeTabActivityProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    // The two inherited fields are set first, through the helpers of the classes that declare
    // them, and the fragment's own five follow. Each line calls get() once, so one injection makes
    // seven provider calls.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectCardViewModel(instance, cardViewModelProvider.get());
    injectBalanceViewModel(instance, balanceViewModelProvider.get());
    injectHomeTabActivity(instance, homeTabActivityProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns with no null check, so a null argument leaves the field null; it can also be called
   * alone to set just this one field.
   */
  public static void injectCustomerViewModel(CardFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectCardViewModel(CardFragment instance, CardViewModel cardViewModel) {
    instance.cardViewModel = cardViewModel;
  }

  public static void injectBalanceViewModel(CardFragment instance,
      BalanceViewModel balanceViewModel) {
    instance.balanceViewModel = balanceViewModel;
  }

  public static void injectHomeTabActivity(CardFragment instance, HomeTabActivity homeTabActivity) {
    instance.homeTabActivity = homeTabActivity;
  }

  public static void injectImageLoader(CardFragment instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
