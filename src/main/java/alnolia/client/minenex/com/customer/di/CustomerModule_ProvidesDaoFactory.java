/*
 * Obtains CustomerDao from a CustomerDatabase supplied by its provider, goes through
 * CustomerModule.providesDao, and refuses a null result.
 */
package alnolia.client.minenex.com.customer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.database.CustomerDao;
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase;

public final class CustomerModule_ProvidesDaoFactory implements Factory<CustomerDao> {
  private final CustomerModule module;

  private final Provider<CustomerDatabase> dbProvider;

  public CustomerModule_ProvidesDaoFactory(CustomerModule module,
      Provider<CustomerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The database provider is resolved first on every call, so whatever scope governs the database
   * also decides which database instance the DAO is taken from.
   */
  @Override
  public CustomerDao get() {
    return providesDao(module, dbProvider.get());
  }

  public static CustomerModule_ProvidesDaoFactory create(CustomerModule module,
      Provider<CustomerDatabase> dbProvider) {
    return new CustomerModule_ProvidesDaoFactory(module, dbProvider);
  }

  /**
   * A null DAO from the module becomes a NullPointerException with the message shown.
   */
  public static CustomerDao providesDao(CustomerModule instance, CustomerDatabase db) {
    return Preconditions.checkNotNull(instance.providesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
