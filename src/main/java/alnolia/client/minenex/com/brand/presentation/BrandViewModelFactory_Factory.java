/*
 * Creates a BrandViewModelFactory around a BrandUseCase taken from a provider. create() wraps the
 * provider in this factory, get() resolves the use case at call time, and newInstance lets a
 * caller that already holds a use case skip the provider.
 */
package alnolia.client.minenex.com.brand.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase;

public final class BrandViewModelFactory_Factory implements Factory<BrandViewModelFactory> {
  private final Provider<BrandUseCase> usecaseProvider;

  public BrandViewModelFactory_Factory(Provider<BrandUseCase> usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public BrandViewModelFactory get() {
    return newInstance(usecaseProvider.get());
  }

  public static BrandViewModelFactory_Factory create(Provider<BrandUseCase> useCaseProvider) {
    return new BrandViewModelFactory_Factory(useCaseProvider);
  }

  public static BrandViewModelFactory newInstance(BrandUseCase useCase) {
    return new BrandViewModelFactory(useCase);
  }
}
