/*
 * Supplies the double-up DAO by asking the double-up module to obtain it from the double-up
 * database, which is fetched from its provider on each request.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.doubleup.data.repository.database.DoubleUpDao;
import alnolia.client.minenex.com.doubleup.data.repository.database.DoubleUpDatabase;

public final class DoubleUpModule_ProvidesDaoFactory implements Factory<DoubleUpDao> {
  private final DoubleUpModule module;

  private final Provider<DoubleUpDatabase> dbProvider;

  public DoubleUpModule_ProvidesDaoFactory(
      DoubleUpModule module, Provider<DoubleUpDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DoubleUpDao get() {
    // No DAO is cached here, so every get() reads the database provider and calls the module
    // again.
    return providesDao(module, dbProvider.get());
  }

  public static DoubleUpModule_ProvidesDaoFactory create(
      DoubleUpModule module, Provider<DoubleUpDatabase> dbProvider) {
    return new DoubleUpModule_ProvidesDaoFactory(module, dbProvider);
  }

  public static DoubleUpDao providesDao(DoubleUpModule module, DoubleUpDatabase db) {
    // Throws a NullPointerException with the message below if the module yields null.
    return Preconditions.checkNotNull(
        module.providesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
