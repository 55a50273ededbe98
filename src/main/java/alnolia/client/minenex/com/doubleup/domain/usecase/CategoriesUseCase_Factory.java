/*
 * Builds a CategoriesUseCase from a DoubleUpData repository and a CategoryMapper, each taken from
 * its own Provider only when get() runs. create() and the constructor just keep the two providers,
 * and get() passes what they return to newInstance(), the one place the use case is constructed.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.doubleup.data.DoubleUpData;
import alnolia.client.minenex.com.doubleup.domain.usecase.mapper.CategoryMapper;

public final class CategoriesUseCase_Factory implements Factory<CategoriesUseCase> {
  private final Provider<DoubleUpData> repositoryProvider;

  private final Provider<CategoryMapper> mapperProvider;

  public CategoriesUseCase_Factory(
      Provider<DoubleUpData> repositoryProvider, Provider<CategoryMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CategoriesUseCase get() {
    // Each call asks both providers again and returns a new CategoriesUseCase, fetching the
    // repository before the mapper because Java evaluates arguments left to right.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static CategoriesUseCase_Factory create(
      Provider<DoubleUpData> repositoryProvider, Provider<CategoryMapper> mapperProvider) {
    return new CategoriesUseCase_Factory(repositoryProvider, mapperProvider);
  }

  public static CategoriesUseCase newInstance(
      DoubleUpData repository, CategoryMapper mapper) {
    return new CategoriesUseCase(repository, mapper);
  }
}
