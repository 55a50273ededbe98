/*
 * Assembles a DoubleUpViewModel from the same eight collaborators that
 * DoubleUpViewModelFactory_Factory uses: six use cases from the doubleup usecase package, a
 * BalanceUseCase and a CategoryMapper. Each is held behind a Provider and resolved only inside
 * get(). The constructor and create() merely record the providers, while newInstance() is the only
 * code that calls the view model constructor, and get() reaches it after resolving all eight.
 */
package alnolia.client.minenex.com.doubleup.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase;
import alnolia.client.minenex.com.doubleup.domain.usecase.CategoriesUseCase;
import alnolia.client.minenex.com.doubleup.domain.usecase.CreateVoucherUseCase;
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpTwoFaUseCase;
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpUseCase;
import alnolia.client.minenex.com.doubleup.domain.usecase.SkipInfoScreenUseCase;
import alnolia.client.minenex.com.doubleup.domain.usecase.TermsAndConditionsUseCase;
import alnolia.client.minenex.com.doubleup.domain.usecase.mapper.CategoryMapper;

/**
 * Every get() call returns a new view model; this class never stores a built DoubleUpViewModel.
 */
public final class DoubleUpViewModel_Factory implements Factory<DoubleUpViewModel> {
  /**
   * Holding providers lets each dependency be looked up at build time rather than when this
   * factory is created.
   */
  private final Provider<DoubleUpUseCase> doubleUpUseCaseProvider;

  private final Provider<DoubleUpTwoFaUseCase> doubleUpTwoFaUseCaseProvider;

  private final Provider<CreateVoucherUseCase> createVoucherUseCaseProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider;

  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  private final Provider<CategoryMapper> mapperProvider;

  private final Provider<SkipInfoScreenUseCase> skipInfoScreenUseCaseProvider;

  /**
   * Keeps the providers as given, with no null check; a missing provider surfaces as a
   * NullPointerException the first time get() runs.
   */
  public DoubleUpViewModel_Factory(
      Provider<DoubleUpUseCase> doubleUpUseCaseProvider,
      Provider<DoubleUpTwoFaUseCase> doubleUpTwoFaUseCaseProvider,
      Provider<CreateVoucherUseCase> createVoucherUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<CategoryMapper> mapperProvider,
      Provider<SkipInfoScreenUseCase> skipInfoScreenUseCaseProvider) {
    this.doubleUpUseCaseProvider = doubleUpUseCaseProvider;
    this.doubleUpTwoFaUseCaseProvider = doubleUpTwoFaUseCaseProvider;
    this.createVoucherUseCaseProvider = createVoucherUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.termsAndConditionsUseCaseProvider = termsAndConditionsUseCaseProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.skipInfoScreenUseCaseProvider = skipInfoScreenUseCaseProvider;
  }

  @Override
  public DoubleUpViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. An
    // exception from any of them stops the remaining lookups and no view model is created.
    return newInstance(
        doubleUpUseCaseProvider.get(),
        doubleUpTwoFaUseCaseProvider.get(),
        createVoucherUseCaseProvider.get(),
        categoriesUseCaseProvider.get(),
        termsAndConditionsUseCaseProvider.get(),
        balanceUseCaseProvider.get(),
        mapperProvider.get(),
        skipInfoScreenUseCaseProvider.get());
  }

  /**
   * Offers the same result as calling the constructor, taking the eight providers in identical
   * order.
   */
  public static DoubleUpViewModel_Factory create(
      Provider<DoubleUpUseCase> doubleUpUseCaseProvider,
      Provider<DoubleUpTwoFaUseCase> doubleUpTwoFaUseCaseProvider,
      Provider<CreateVoucherUseCase> createVoucherUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<CategoryMapper> mapperProvider,
      Provider<SkipInfoScreenUseCase> skipInfoScreenUseCaseProvider) {
    return new DoubleUpViewModel_Factory(
        doubleUpUseCaseProvider,
        doubleUpTwoFaUseCaseProvider,
        createVoucherUseCaseProvider,
        categoriesUseCaseProvider,
        termsAndConditionsUseCaseProvider,
        balanceUseCaseProvider,
        mapperProvider,
        skipInfoScreenUseCaseProvider);
  }

  /**
   * Builds a view model from resolved objects without touching any provider. The arguments go to
   * the DoubleUpViewModel constructor position for position, so that parameter order has to match.
   */
  public static DoubleUpViewModel newInstance(
      DoubleUpUseCase doubleUpUseCase,
      DoubleUpTwoFaUseCase doubleUpTwoFaUseCase,
      CreateVoucherUseCase createVoucherUseCase,
      CategoriesUseCase categoriesUseCase,
      TermsAndConditionsUseCase termsAndConditionsUseCase,
      BalanceUseCase balanceUseCase,
      CategoryMapper mapper,
      SkipInfoScreenUseCase skipInfoScreenUseCase) {
    return new DoubleUpViewModel(
        doubleUpUseCase,
        doubleUpTwoFaUseCase,
        createVoucherUseCase,
        categoriesUseCase,
        termsAndConditionsUseCase,
        balanceUseCase,
        mapper,
        skipInfoScreenUseCase);
  }
}
