/*
 * Supplies a TransactionDao by taking the TransactionDatabase from its provider and asking
 * TransactionModule.providesDao for the dao. Each get repeats that lookup, and a null dao throws
 * NullPointerException.
 */
package alnolia.client.minenex.com.transaction.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.transaction.data.repository.database.TransactionDao;
import alnolia.client.minenex.com.transaction.data.repository.database.TransactionDatabase;

public final class TransactionModule_ProvidesDaoFactory implements Factory<TransactionDao> {
  private final TransactionModule module;

  private final Provider<TransactionDatabase> dbProvider;

  public TransactionModule_ProvidesDaoFactory(TransactionModule module,
      Provider<TransactionDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TransactionDao get() {
    // The database is fetched from the provider on every call; any reuse comes from that
    // provider's scope.
    return providesDao(module, dbProvider.get());
  }

  public static TransactionModule_ProvidesDaoFactory create(TransactionModule module,
      Provider<TransactionDatabase> dbProvider) {
    return new TransactionModule_ProvidesDaoFactory(module, dbProvider);
  }

  public static TransactionDao providesDao(TransactionModule instance,
      TransactionDatabase db) {
    // Rejects a null dao from the module with this message.
    return Preconditions.checkNotNull(instance.providesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
