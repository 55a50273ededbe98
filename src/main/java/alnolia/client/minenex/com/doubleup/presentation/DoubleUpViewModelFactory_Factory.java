/*
 * Assembles a DoubleUpViewModelFactory from eight collaborators: six use cases from the doubleup
 * usecase package, a BalanceUseCase from the balance package, and a CategoryMapper. Every
 * dependency sits behind its own Provider, so building this factory resolves nothing, and
 * resolution happens once per get() call. The constructor and create() only store the providers,
 * and get() resolves them and passes the results to newInstance(), the single place the
 * constructor is called. DoubleUpViewModel_Factory takes the same eight providers in the same
 * order.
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

public final class DoubleUpViewModelFactory_Factory implements Factory<DoubleUpViewModelFactory> {
  /**
   * Fields hold providers, not instances, so each get() receives whatever the providers return at
   * that moment; no resolved object is kept between calls.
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
   * Stores all eight providers without checking them; a null one is noticed only when get()
   * dereferences it, which throws a NullPointerException.
   */
  public DoubleUpViewModelFactory_Factory(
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
  public DoubleUpViewModelFactory get() {
    // Resolves the providers left to right in parameter order, then builds a fresh
    // DoubleUpViewModelFactory. If any provider throws, the later ones are not asked and no
    // factory is produced. Two calls yield two distinct objects.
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
   * Behaves exactly like the constructor, giving a static way to obtain this factory from the same
   * eight providers in the same order.
   */
  public static DoubleUpViewModelFactory_Factory create(
      Provider<DoubleUpUseCase> doubleUpUseCaseProvider,
      Provider<DoubleUpTwoFaUseCase> doubleUpTwoFaUseCaseProvider,
      Provider<CreateVoucherUseCase> createVoucherUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<CategoryMapper> mapperProvider,
      Provider<SkipInfoScreenUseCase> skipInfoScreenUseCaseProvider) {
    return new DoubleUpViewModelFactory_Factory(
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
   * Constructs directly from objects that are already resolved, bypassing every provider. The
   * arguments are forwarded in the same order they arrive, so this order must stay aligned with
   * the DoubleUpViewModelFactory constructor.
   */
  public static DoubleUpViewModelFactory newInstance(
      DoubleUpUseCase doubleUpUseCase,
      DoubleUpTwoFaUseCase doubleUpTwoFaUseCase,
      CreateVoucherUseCase createVoucherUseCase,
      CategoriesUseCase categoriesUseCase,
      TermsAndConditionsUseCase termsAndConditionsUseCase,
      BalanceUseCase balanceUseCase,
      CategoryMapper mapper,
      SkipInfoScreenUseCase skipInfoScreenUseCase) {
    return new DoubleUpViewModelFactory(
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
