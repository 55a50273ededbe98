/*
 * Builds HomeViewModel instances for injection from the same seven use cases, in the same order,
 * that HomeViewModelFactory_Factory passes to HomeViewModelFactory. Providers are stored at
 * construction and read only when get() runs. get() then hands the seven values to newInstance and
 * the HomeViewModel constructor. Each get() therefore yields a new HomeViewModel, and nothing here
 * keeps an earlier instance.
 */
package com.minenex.client.alnolia.home.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase;
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityLogInUseCase;
import alnolia.client.minenex.com.reward.domain.usecase.VoucherUseCase;
import alnolia.client.minenex.com.transaction.domain.usecase.TransactionUseCase;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field keeps one use-case provider, and none is resolved until get(), so a use case that
   * cannot be built only fails when a view model is first requested.
   */
  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<OfferUseCase> offerUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  private final Provider<BrandUseCase> brandUseCaseProvider;

  private final Provider<IdentityLogInUseCase> identityLogInUseCaseProvider;

  public HomeViewModel_Factory(Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<OfferUseCase> offerUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<BrandUseCase> brandUseCaseProvider,
      Provider<IdentityLogInUseCase> identityLogInUseCaseProvider) {
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.offerUseCaseProvider = offerUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.brandUseCaseProvider = brandUseCaseProvider;
    this.identityLogInUseCaseProvider = identityLogInUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Makes seven provider calls, in argument order, every time a view model is requested.
    return newInstance(customerUseCaseProvider.get(), transactionUseCaseProvider.get(), offerUseCaseProvider.get(), voucherUseCaseProvider.get(), balanceUseCaseProvider.get(), brandUseCaseProvider.get(), identityLogInUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<OfferUseCase> offerUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider, Provider<BrandUseCase> brandUseCaseProvider,
      Provider<IdentityLogInUseCase> identityLogInUseCaseProvider) {
    // Takes the seven providers in constructor order and returns a new factory that holds them.
    return new HomeViewModel_Factory(customerUseCaseProvider, transactionUseCaseProvider, offerUseCaseProvider, voucherUseCaseProvider, balanceUseCaseProvider, brandUseCaseProvider, identityLogInUseCaseProvider);
  }

  public static HomeViewModel newInstance(CustomerUseCase customerUseCase,
      TransactionUseCase transactionUseCase, OfferUseCase offerUseCase,
      VoucherUseCase voucherUseCase, BalanceUseCase balanceUseCase, BrandUseCase brandUseCase,
      IdentityLogInUseCase identityLogInUseCase) {
    // Lets a caller that already holds the seven use cases build a HomeViewModel without going
    // through any providers.
    return new HomeViewModel(customerUseCase, transactionUseCase, offerUseCase, voucherUseCase, balanceUseCase, brandUseCase, identityLogInUseCase);
  }
}
