/*
 * Wires a SpendViewModelFactory from a BrandUseCase, a SpendDisplayDataMapper and a
 * BalanceUseCase, the last drawn from the balance package rather than the brand one. Each
 * dependency is held as a Provider, resolved only inside get(), and passed in constructor order
 * through newInstance, which a caller holding ready instances can also use directly.
 */
package alnolia.client.minenex.com.brand.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase;
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase;
import alnolia.client.minenex.com.brand.presentation.model.mapper.SpendDisplayDataMapper;

public final class SpendViewModelFactory_Factory implements Factory<SpendViewModelFactory> {
  private final Provider<BrandUseCase> useCaseProvider;

  private final Provider<SpendDisplayDataMapper> spendDisplayDataMapperProvider;

  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  public SpendViewModelFactory_Factory(
      Provider<BrandUseCase> useCaseProvider,
      Provider<SpendDisplayDataMapper> spendDisplayDataMapperProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.spendDisplayDataMapperProvider = spendDisplayDataMapperProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
  }

  @Override
  public SpendViewModelFactory get() {
    // Each call resolves all three providers anew, so whether the view model factories share the
    // same use case instances depends on how those providers are scoped.
    return newInstance(
        useCaseProvider.get(), spendDisplayDataMapperProvider.get(), balanceUseCaseProvider.get());
  }

  public static SpendViewModelFactory_Factory create(
      Provider<BrandUseCase> useCaseProvider,
      Provider<SpendDisplayDataMapper> spendDisplayDataMapperProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider) {
    return new SpendViewModelFactory_Factory(
        useCaseProvider, spendDisplayDataMapperProvider, balanceUseCaseProvider);
  }

  public static SpendViewModelFactory newInstance(
      BrandUseCase useCase, SpendDisplayDataMapper mapper, BalanceUseCase balanceUseCase) {
    return new SpendViewModelFactory(useCase, mapper, balanceUseCase);
  }
}
