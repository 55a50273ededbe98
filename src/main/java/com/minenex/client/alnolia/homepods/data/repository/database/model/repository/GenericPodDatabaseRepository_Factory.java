/*
 * Builds GenericPodDatabaseRepository instances for Dagger from four providers: the database, the
 * DAO and the two pod mappers. The providers are stored at construction and resolved only inside
 * get, which fetches one value from each and hands them to newInstance. create offers the same
 * wiring as the constructor, while newInstance lets a caller that already holds all four
 * dependencies build a repository directly.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.alnolia.homepods.data.repository.database.GenericPodsDatabase;
import com.minenex.client.alnolia.homepods.data.repository.database.model.dao.GenericPodDao;
import com.minenex.client.alnolia.homepods.data.repository.database.model.mapper.GenericPodEntityToGenericPodMapper;
import com.minenex.client.alnolia.homepods.data.repository.database.model.mapper.GenericPodsToGenericPodWrapperMapper;

public final class GenericPodDatabaseRepository_Factory implements Factory<GenericPodDatabaseRepository> {
  private final Provider<GenericPodsDatabase> databaseProvider;

  private final Provider<GenericPodDao> daoProvider;

  private final Provider<GenericPodsToGenericPodWrapperMapper> genericPodsToGenericPodWrapperMapperProvider;

  private final Provider<GenericPodEntityToGenericPodMapper> entityToGenericPodMapperProvider;

  public GenericPodDatabaseRepository_Factory(Provider<GenericPodsDatabase> databaseProvider,
      Provider<GenericPodDao> daoProvider,
      Provider<GenericPodsToGenericPodWrapperMapper> genericPodsToGenericPodWrapperMapperProvider,
      Provider<GenericPodEntityToGenericPodMapper> entityToGenericPodMapperProvider) {
    // The constructor only stores the providers, so building the factory does no database work.
    this.databaseProvider = databaseProvider;
    this.daoProvider = daoProvider;
    this.genericPodsToGenericPodWrapperMapperProvider = genericPodsToGenericPodWrapperMapperProvider;
    this.entityToGenericPodMapperProvider = entityToGenericPodMapperProvider;
  }

  @Override
  public GenericPodDatabaseRepository get() {
    // Providers are resolved left to right (database, DAO, wrapper mapper, entity mapper) and a
    // new repository is returned on each call; if any provider throws, no repository is created.
    return newInstance(databaseProvider.get(), daoProvider.get(), genericPodsToGenericPodWrapperMapperProvider.get(), entityToGenericPodMapperProvider.get());
  }

  public static GenericPodDatabaseRepository_Factory create(
      Provider<GenericPodsDatabase> databaseProvider, Provider<GenericPodDao> daoProvider,
      Provider<GenericPodsToGenericPodWrapperMapper> genericPodsToGenericPodWrapperMapperProvider,
      Provider<GenericPodEntityToGenericPodMapper> entityToGenericPodMapperProvider) {
    // Equivalent to calling the constructor; no provider is touched until get runs.
    return new GenericPodDatabaseRepository_Factory(databaseProvider, daoProvider, genericPodsToGenericPodWrapperMapperProvider, entityToGenericPodMapperProvider);
  }

  public static GenericPodDatabaseRepository newInstance(GenericPodsDatabase database,
      GenericPodDao dao,
      GenericPodsToGenericPodWrapperMapper genericPodsToGenericPodWrapperMapper,
      GenericPodEntityToGenericPodMapper entityToGenericPodMapper) {
    // Arguments pass straight through in the order the repository constructor expects.
    return new GenericPodDatabaseRepository(database, dao, genericPodsToGenericPodWrapperMapper, entityToGenericPodMapper);
  }
}
