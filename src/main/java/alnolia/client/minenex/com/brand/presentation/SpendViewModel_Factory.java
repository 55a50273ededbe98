/*
 * Produces SpendViewModel objects from a BrandUseCase, a SpendDisplayDataMapper and a
 * BalanceUseCase. The class stores one Provider per dependency at construction. get() pulls a
 * value from each provider, in the same order as the constructor parameters, and hands them to
 * newInstance, which always builds a new view model. create() is a plain wrapper over the
 * constructor.
 */
package alnolia.client.minenex.com.brand.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase;
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase;
import alnolia.client.minenex.com.brand.presentation.model.mapper.SpendDisplayDataMapper;

public final class SpendViewModel_Factory implements Factory<SpendViewModel> {
  private final Provider<BrandUseCase> brandUseCaseProvider;

  private final Provider<SpendDisplayDataMapper> spendDisplayDataMapperProvider;

  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  public SpendViewModel_Factory(
      Provider<BrandUseCase> brandUseCaseProvider,
      Provider<SpendDisplayDataMapper> spendDisplayDataMapperProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider) {
    this.brandUseCaseProvider = brandUseCaseProvider;
    this.spendDisplayDataMapperProvider = spendDisplayDataMapperProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
  }

  @Override
  public SpendViewModel get() {
    // Whatever each provider returns, null included, is passed to the SpendViewModel constructor
    // unchecked; no validation happens here.
    return newInstance(
        brandUseCaseProvider.get(),
        spendDisplayDataMapperProvider.get(),
        balanceUseCaseProvider.get());
  }

  public static SpendViewModel_Factory create(
      Provider<BrandUseCase> brandUseCaseProvider,
      Provider<SpendDisplayDataMapper> spendDisplayDataMapperProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider) {
    return new SpendViewModel_Factory(
        brandUseCaseProvider, spendDisplayDataMapperProvider, balanceUseCaseProvider);
  }

  public static SpendViewModel newInstance(
      BrandUseCase brandUseCase, SpendDisplayDataMapper spendDisplayDataMapper, BalanceUseCase balanceUseCase) {
    return new SpendViewModel(brandUseCase, spendDisplayDataMapper, balanceUseCase);
  }
}
