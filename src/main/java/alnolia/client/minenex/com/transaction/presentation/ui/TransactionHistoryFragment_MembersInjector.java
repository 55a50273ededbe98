/*
 * Fills the injectable fields of a TransactionHistoryFragment once it has been created.
 * injectMembers asks each of nine providers for a value and assigns it, starting with the Android
 * injector and analytics, which are held by superclasses. It then sets the fragment's own fields:
 * the host HomeTabActivity, the list item decoration, the transactions adapter, the transaction
 * and balance view models, the navigator and the date formatter. Each static inject method is a
 * direct field write, so the target fields must be reachable from this package and not private.
 */
package alnolia.client.minenex.com.transaction.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.presentation.BalanceViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.HomeTabActivity;
import alnolia.client.minenex.com.base.presentation.ui.StickHeaderItemDecoration;
import alnolia.client.minenex.com.transaction.presentation.TransactionViewModel;
import alnolia.client.minenex.com.transaction.presentation.ui.adapter.TransactionsAdapter;
import alnolia.client.minenex.com.transaction.util.TransactionDateFormatter;

/**
 * Keeps only providers and no per-fragment state, so one instance can inject many fragments.
 */
public final class TransactionHistoryFragment_MembersInjector implements MembersInjector<TransactionHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HomeTabActivity> homeTabActivityProvider;

  private final Provider<StickHeaderItemDecoration> itemDecorationProvider;

  private final Provider<TransactionsAdapter> transactionAdapterProvider;

  private final Provider<TransactionViewModel> viewModelProvider;

  private final Provider<BalanceViewModel> balanceViewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<TransactionDateFormatter> dateFormatterProvider;

  /**
   * All nine provider types differ, so passing them in the wrong order fails to compile; create
   * takes the same order.
   */
  public TransactionHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<HomeTabActivity> homeTabActivityProvider,
      Provider<StickHeaderItemDecoration> itemDecorationProvider,
      Provider<TransactionsAdapter> transactionAdapterProvider,
      Provider<TransactionViewModel> viewModelProvider,
      Provider<BalanceViewModel> balanceViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<TransactionDateFormatter> dateFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.homeTabActivityProvider = homeTabActivityProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.transactionAdapterProvider = transactionAdapterProvider;
    this.viewModelProvider = viewModelProvider;
    this.balanceViewModelProvider = balanceViewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<TransactionHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<HomeTabActivity> homeTabActivityProvider,
      Provider<StickHeaderItemDecoration> itemDecorationProvider,
      Provider<TransactionsAdapter> transactionAdapterProvider,
      Provider<TransactionViewModel> viewModelProvider,
      Provider<BalanceViewModel> balanceViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<TransactionDateFormatter> dateFormatterProvider) {
    return new TransactionHistoryFragment_MembersInjector(androidInjectorProvider, analyticsProvider, homeTabActivityProvider, itemDecorationProvider, transactionAdapterProvider, viewModelProvider, balanceViewModelProvider, navigatorProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryFragment instance) {
    // Inherited fields are set first through their owners' static injectors, the Android injector
    // and then analytics, before any field the fragment declares itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The host HomeTabActivity is whatever its provider returns when injectMembers runs.
    injectHomeTabActivity(instance, homeTabActivityProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
    injectTransactionAdapter(instance, transactionAdapterProvider.get());
    // Both view models are resolved in the same call, and their providers are queried in the order
    // shown: transaction first, then balance.
    injectViewModel(instance, viewModelProvider.get());
    injectBalanceViewModel(instance, balanceViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // The date formatter comes last. Each provider is asked exactly once per injectMembers call,
    // so injecting the same fragment again replaces every field with newly requested values.
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  public static void injectHomeTabActivity(TransactionHistoryFragment instance,
      HomeTabActivity homeTabActivity) {
    // Direct write with no null check; a null from the provider is stored unchanged.
    instance.homeTabActivity = homeTabActivity;
  }

  public static void injectItemDecoration(TransactionHistoryFragment instance,
      StickHeaderItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectTransactionAdapter(TransactionHistoryFragment instance,
      TransactionsAdapter transactionAdapter) {
    instance.transactionAdapter = transactionAdapter;
  }

  public static void injectViewModel(TransactionHistoryFragment instance,
      TransactionViewModel viewModel) {
    // Overwrites any view model the fragment already holds.
    instance.viewModel = viewModel;
  }

  public static void injectBalanceViewModel(TransactionHistoryFragment instance,
      BalanceViewModel balanceViewModel) {
    instance.balanceViewModel = balanceViewModel;
  }

  public static void injectNavigator(TransactionHistoryFragment instance,
      ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDateFormatter(TransactionHistoryFragment instance,
      TransactionDateFormatter dateFormatter) {
    // This is the last of the seven fields the fragment declares itself; a new injectable field
    // needs its own static method here and a matching call in injectMembers.
    instance.dateFormatter = dateFormatter;
  }
}
