/*
 * Supplies a StickHeaderItemDecoration by resolving a TransactionsAdapter from its provider and
 * passing it to TransactionHistoryFragmentModule.provideItemDecoration. The factory holds the
 * module and the provider, and get does the lookup on each call. The static provide method lets
 * callers skip the factory and pass values directly. A null result from the module is rejected.
 */
package alnolia.client.minenex.com.transaction.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.StickHeaderItemDecoration;
import alnolia.client.minenex.com.transaction.presentation.ui.adapter.TransactionsAdapter;

public final class TransactionFragmentBinding_TransactionHistoryFragmentModule_ProvideItemDecorationFactory implements Factory<StickHeaderItemDecoration> {
  private final TransactionFragmentBinding.TransactionHistoryFragmentModule module;

  private final Provider<TransactionsAdapter> adapterProvider;

  public TransactionFragmentBinding_TransactionHistoryFragmentModule_ProvideItemDecorationFactory(
      TransactionFragmentBinding.TransactionHistoryFragmentModule module,
      Provider<TransactionsAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public StickHeaderItemDecoration get() {
    // Each call fetches the adapter again, so whether the decoration shares an adapter with other
    // users depends on that provider's scope.
    return provideItemDecoration(module, adapterProvider.get());
  }

  public static TransactionFragmentBinding_TransactionHistoryFragmentModule_ProvideItemDecorationFactory create(
      TransactionFragmentBinding.TransactionHistoryFragmentModule module,
      Provider<TransactionsAdapter> adapterProvider) {
    // Stores the arguments without resolving anything; the work happens in get.
    return new TransactionFragmentBinding_TransactionHistoryFragmentModule_ProvideItemDecorationFactory(module, adapterProvider);
  }

  public static StickHeaderItemDecoration provideItemDecoration(
      TransactionFragmentBinding.TransactionHistoryFragmentModule instance,
      TransactionsAdapter adapter) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideItemDecoration(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
