/*
 * Dagger factory for TransactionsAdapter that holds three providers: an item listener, a balance
 * source and an animation flag. Each get() call takes a value from every provider and passes them
 * to newInstance(), which calls the adapter constructor, so every call yields a new adapter.
 * create() only wraps the providers in a new factory and resolves nothing.
 */
package alnolia.client.minenex.com.transaction.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsAdapter_Factory implements Factory<TransactionsAdapter> {
  private final Provider<TransactionsAdapter.TransactionItemListener> itemClickListenerProvider;

  private final Provider<TransactionsAdapter.TransactionBalance> transactionBalanceProvider;

  private final Provider<Boolean> showAnimationsProvider;

  public TransactionsAdapter_Factory(
      Provider<TransactionsAdapter.TransactionItemListener> itemClickListenerProvider,
      Provider<TransactionsAdapter.TransactionBalance> transactionBalanceProvider,
      Provider<Boolean> showAnimationsProvider) {
    this.itemClickListenerProvider = itemClickListenerProvider;
    this.transactionBalanceProvider = transactionBalanceProvider;
    this.showAnimationsProvider = showAnimationsProvider;
  }

  @Override
  public TransactionsAdapter get() {
    // Providers are read in constructor-argument order. The Boolean from showAnimationsProvider is
    // unboxed into a boolean parameter, so a null value there throws NullPointerException.
    return newInstance(itemClickListenerProvider.get(), transactionBalanceProvider.get(), showAnimationsProvider.get());
  }

  public static TransactionsAdapter_Factory create(
      Provider<TransactionsAdapter.TransactionItemListener> itemClickListenerProvider,
      Provider<TransactionsAdapter.TransactionBalance> transactionBalanceProvider,
      Provider<Boolean> showAnimationsProvider) {
    return new TransactionsAdapter_Factory(itemClickListenerProvider, transactionBalanceProvider, showAnimationsProvider);
  }

  public static TransactionsAdapter newInstance(TransactionsAdapter.TransactionItemListener itemClickListener,
      TransactionsAdapter.TransactionBalance transactionBalance, boolean showAnimations) {
    return new TransactionsAdapter(itemClickListener, transactionBalance, showAnimations);
  }
}
