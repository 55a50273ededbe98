/*
 * Produces BrandViewModel objects from a BrandUseCase provider: get() resolves the use case and
 * forwards it to newInstance. Each call returns a new view model because newInstance always calls
 * the constructor.
 */
package alnolia.client.minenex.com.brand.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase;

public final class BrandViewModel_Factory implements Factory<BrandViewModel> {
  private final Provider<BrandUseCase> useCaseProvider;

  public BrandViewModel_Factory(Provider<BrandUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BrandViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static BrandViewModel_Factory create(Provider<BrandUseCase> useCaseProvider) {
    return new BrandViewModel_Factory(useCaseProvider);
  }

  public static BrandViewModel newInstance(BrandUseCase useCase) {
    return new BrandViewModel(useCase);
  }
}
