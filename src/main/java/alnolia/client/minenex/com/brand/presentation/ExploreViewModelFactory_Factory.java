/*
 * Assembles an ExploreViewModelFactory from three dependencies, a BrandUseCase, an
 * ExploreDisplayDataMapper and a NectarAbTest, each held as a Provider. create() and the
 * constructor only store the providers, get() resolves all three at call time, and newInstance
 * passes them by position to the constructor, so the parameter order there must match the order
 * used here.
 */
package alnolia.client.minenex.com.brand.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.abtest.NectarAbTest;
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase;
import alnolia.client.minenex.com.brand.presentation.model.mapper.ExploreDisplayDataMapper;

public final class ExploreViewModelFactory_Factory implements Factory<ExploreViewModelFactory> {
  private final Provider<BrandUseCase> brandsUseCaseProvider;

  private final Provider<ExploreDisplayDataMapper> exploreMapperProvider;

  private final Provider<NectarAbTest> nectarAbTestProvider;

  public ExploreViewModelFactory_Factory(
      Provider<BrandUseCase> brandsUseCaseProvider,
      Provider<ExploreDisplayDataMapper> exploreMapperProvider,
      Provider<NectarAbTest> nectarAbTestProvider) {
    this.brandsUseCaseProvider = brandsUseCaseProvider;
    this.exploreMapperProvider = exploreMapperProvider;
    this.nectarAbTestProvider = nectarAbTestProvider;
  }

  @Override
  public ExploreViewModelFactory get() {
    // Java evaluates these arguments left to right, so the use case, mapper and NectarAbTest
    // providers are called in that order on every get().
    return newInstance(
        brandsUseCaseProvider.get(), exploreMapperProvider.get(), nectarAbTestProvider.get());
  }

  public static ExploreViewModelFactory_Factory create(
      Provider<BrandUseCase> brandsUseCaseProvider,
      Provider<ExploreDisplayDataMapper> exploreMapperProvider,
      Provider<NectarAbTest> nectarAbTestProvider) {
    return new ExploreViewModelFactory_Factory(
        brandsUseCaseProvider, exploreMapperProvider, nectarAbTestProvider);
  }

  /**
   * Can be called directly with already-built dependencies, bypassing the providers entirely.
   */
  public static ExploreViewModelFactory newInstance(
      BrandUseCase useCase, ExploreDisplayDataMapper mapper, NectarAbTest nectarAbTest) {
    return new ExploreViewModelFactory(useCase, mapper, nectarAbTest);
  }
}
