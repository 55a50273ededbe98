/*
 * Supplies BrandUseCase instances by pulling a BrandRepository and a BrandMapper from two
 * providers and handing them to the constructor through newInstance. The providers themselves are
 * kept, not their values, so each get() call resolves both dependencies again.
 */
package alnolia.client.minenex.com.brand.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.brand.data.repository.BrandRepository;

public final class BrandUseCase_Factory implements Factory<BrandUseCase> {
  private final Provider<BrandRepository> repositoryProvider;

  private final Provider<BrandMapper> mapperProvider;

  public BrandUseCase_Factory(
      Provider<BrandRepository> repositoryProvider, Provider<BrandMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BrandUseCase get() {
    // The repository provider is queried before the mapper provider, matching the constructor's
    // argument order.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static BrandUseCase_Factory create(
      Provider<BrandRepository> repositoryProvider, Provider<BrandMapper> mapperProvider) {
    return new BrandUseCase_Factory(repositoryProvider, mapperProvider);
  }

  public static BrandUseCase newInstance(BrandRepository repository, BrandMapper mapper) {
    return new BrandUseCase(repository, mapper);
  }
}
