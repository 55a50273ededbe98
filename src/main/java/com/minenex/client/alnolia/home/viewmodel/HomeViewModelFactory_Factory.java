/*
 * Creates HomeViewModelFactory objects from seven use cases: customer, transaction, offer,
 * voucher, balance, brand and identity log-in. The constructor and create only store the seven
 * providers. get() reads each provider and forwards the results to newInstance, which calls the
 * HomeViewModelFactory constructor. Every get() builds a new factory object, while whether the use
 * cases themselves are shared is left to their providers.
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

public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
  /**
   * The seven provider fields follow the same order as the constructor and newInstance parameters.
   * Adding or removing a use case means changing the fields, the constructor, create and
   * newInstance together.
   */
  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<OfferUseCase> offerUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  private final Provider<BrandUseCase> brandUseCaseProvider;

  private final Provider<IdentityLogInUseCase> identityLogInUseCaseProvider;

  public HomeViewModelFactory_Factory(Provider<CustomerUseCase> customerUseCaseProvider,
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
  public HomeViewModelFactory get() {
    // Java evaluates these arguments left to right, so providers are read in customer,
    // transaction, offer, voucher, balance, brand, identity order; an exception from one stops the
    // chain before later providers are asked.
    return newInstance(customerUseCaseProvider.get(), transactionUseCaseProvider.get(), offerUseCaseProvider.get(), voucherUseCaseProvider.get(), balanceUseCaseProvider.get(), brandUseCaseProvider.get(), identityLogInUseCaseProvider.get());
  }

  public static HomeViewModelFactory_Factory create(
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<OfferUseCase> offerUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider, Provider<BrandUseCase> brandUseCaseProvider,
      Provider<IdentityLogInUseCase> identityLogInUseCaseProvider) {
    // Same as calling the constructor directly, taking the seven providers in the same order.
    return new HomeViewModelFactory_Factory(customerUseCaseProvider, transactionUseCaseProvider, offerUseCaseProvider, voucherUseCaseProvider, balanceUseCaseProvider, brandUseCaseProvider, identityLogInUseCaseProvider);
  }

  public static HomeViewModelFactory newInstance(CustomerUseCase customerUseCase,
      TransactionUseCase transactionUseCase, OfferUseCase offerUseCase,
      VoucherUseCase voucherUseCase, BalanceUseCase balanceUseCase, BrandUseCase brandUseCase,
      IdentityLogInUseCase identityLogInUseCase) {
    // Arguments are passed by position, but all seven types differ, so swapping two use cases
    // fails to compile rather than wiring the wrong one.
    return new HomeViewModelFactory(customerUseCase, transactionUseCase, offerUseCase, voucherUseCase, balanceUseCase, brandUseCase, identityLogInUseCase);
  }
}
