/*
 * Supplies a BalanceDao by taking a BalanceDatabase from the injected Provider and handing it to
 * BalanceModule.providesDao. Nothing is cached here: each get() fetches the database from its
 * provider and calls the module again.
 */
package alnolia.client.minenex.com.balance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.data.repository.database.BalanceDao;
import alnolia.client.minenex.com.balance.data.repository.database.BalanceDatabase;

public final class BalanceModule_ProvidesDaoFactory implements Factory<BalanceDao> {
  private final BalanceModule module;

  private final Provider<BalanceDatabase> dbProvider;

  public BalanceModule_ProvidesDaoFactory(BalanceModule module,
      Provider<BalanceDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BalanceDao get() {
    return providesDao(module, dbProvider.get());
  }

  public static BalanceModule_ProvidesDaoFactory create(BalanceModule module,
      Provider<BalanceDatabase> dbProvider) {
    return new BalanceModule_ProvidesDaoFactory(module, dbProvider);
  }

  public static BalanceDao providesDao(BalanceModule instance, BalanceDatabase db) {
    // Static so that a caller already holding a database can get the DAO without building a
    // factory. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
