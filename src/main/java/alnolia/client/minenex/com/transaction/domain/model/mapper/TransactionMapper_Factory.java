/*
 * Creates TransactionMapper instances from a Context and a TransactionDateFormatter. get()
 * resolves both providers and passes them to newInstance, which calls the constructor directly, so
 * every get() yields a fresh mapper.
 */
package alnolia.client.minenex.com.transaction.domain.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.transaction.util.TransactionDateFormatter;

public final class TransactionMapper_Factory implements Factory<TransactionMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<TransactionDateFormatter> transactionDateFormatterProvider;

  public TransactionMapper_Factory(Provider<Context> contextProvider,
      Provider<TransactionDateFormatter> transactionDateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.transactionDateFormatterProvider = transactionDateFormatterProvider;
  }

  @Override
  public TransactionMapper get() {
    // Context is resolved before the formatter because arguments evaluate left to right; neither
    // value is null-checked here, unlike the module-backed factories.
    return newInstance(contextProvider.get(), transactionDateFormatterProvider.get());
  }

  public static TransactionMapper_Factory create(Provider<Context> contextProvider,
      Provider<TransactionDateFormatter> transactionDateFormatterProvider) {
    return new TransactionMapper_Factory(contextProvider, transactionDateFormatterProvider);
  }

  public static TransactionMapper newInstance(Context context,
      TransactionDateFormatter transactionDateFormatter) {
    return new TransactionMapper(context, transactionDateFormatter);
  }
}
