/*
 * Supplies the OfferDao by passing the OfferDatabase from its provider to the module's providesDao
 * method. create builds the factory, and the static providesDao can be called without one.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.offer.data.repository.database.OfferDao;
import alnolia.client.minenex.com.offer.data.repository.database.OfferDatabase;

public final class OfferModule_ProvidesDaoFactory implements Factory<OfferDao> {
  private final OfferModule module;

  private final Provider<OfferDatabase> dbProvider;

  public OfferModule_ProvidesDaoFactory(OfferModule module, Provider<OfferDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public OfferDao get() {
    // The database is fetched from its provider on each call, so this factory adds no caching of
    // its own.
    return providesDao(module, dbProvider.get());
  }

  public static OfferModule_ProvidesDaoFactory create(OfferModule module,
      Provider<OfferDatabase> dbProvider) {
    return new OfferModule_ProvidesDaoFactory(module, dbProvider);
  }

  public static OfferDao providesDao(OfferModule instance, OfferDatabase db) {
    // A null dao fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
