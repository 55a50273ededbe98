/*
 * Builds ExploreViewModel instances from a BrandUseCase, an ExploreDisplayDataMapper and a
 * NectarAbTest, each obtained through its own Provider field. The constructor and create() only
 * store providers, and nothing is resolved until get(), which fetches one value from each provider
 * and forwards them to newInstance. Because newInstance always invokes the constructor, every
 * get() returns a distinct view model.
 */
package alnolia.client.minenex.com.brand.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.abtest.NectarAbTest;
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase;
import alnolia.client.minenex.com.brand.presentation.model.mapper.ExploreDisplayDataMapper;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<BrandUseCase> brandUseCaseProvider;

  private final Provider<ExploreDisplayDataMapper> exploreDisplayMapperProvider;

  private final Provider<NectarAbTest> nectarAbTestProvider;

  public ExploreViewModel_Factory(
      Provider<BrandUseCase> brandUseCaseProvider,
      Provider<ExploreDisplayDataMapper> exploreDisplayMapperProvider,
      Provider<NectarAbTest> nectarAbTestProvider) {
    this.brandUseCaseProvider = brandUseCaseProvider;
    this.exploreDisplayMapperProvider = exploreDisplayMapperProvider;
    this.nectarAbTestProvider = nectarAbTestProvider;
  }

  @Override
  public ExploreViewModel get() {
    // The three providers are read in declaration order, and an exception from any of them
    // propagates out of get() before the view model is constructed.
    return newInstance(
        brandUseCaseProvider.get(),
        exploreDisplayMapperProvider.get(),
        nectarAbTestProvider.get());
  }

  public static ExploreViewModel_Factory create(
      Provider<BrandUseCase> brandUseCaseProvider,
      Provider<ExploreDisplayDataMapper> exploreDisplayMapperProvider,
      Provider<NectarAbTest> nectarAbTestProvider) {
    return new ExploreViewModel_Factory(
        brandUseCaseProvider, exploreDisplayMapperProvider, nectarAbTestProvider);
  }

  public static ExploreViewModel newInstance(
      BrandUseCase brandUseCase, ExploreDisplayDataMapper exploreDisplayMapper, NectarAbTest abTest) {
    return new ExploreViewModel(brandUseCase, exploreDisplayMapper, abTest);
  }
}
