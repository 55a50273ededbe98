/*
 * Supplies a BrandDao by handing the BrandDatabase from its provider to BrandModule.providesDao;
 * get() fetches the database on each call, and the static providesDao rejects a null DAO.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.brand.data.repository.database.BrandDao;
import alnolia.client.minenex.com.brand.data.repository.database.BrandDatabase;

public final class BrandModule_ProvidesDaoFactory implements Factory<BrandDao> {
  private final BrandModule module;

  /**
   * The database is not requested from this provider until get() runs.
   */
  private final Provider<BrandDatabase> dbProvider;

  public BrandModule_ProvidesDaoFactory(BrandModule module, Provider<BrandDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BrandDao get() {
    return providesDao(module, dbProvider.get());
  }

  public static BrandModule_ProvidesDaoFactory create(BrandModule module,
      Provider<BrandDatabase> dbProvider) {
    return new BrandModule_ProvidesDaoFactory(module, dbProvider);
  }

  /**
   * Callers that already hold a database can skip the provider; a null DAO throws
   * NullPointerException.
   */
  public static BrandDao providesDao(BrandModule module, BrandDatabase db) {
    return Preconditions.checkNotNull(module.providesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
