/*
 * Creates LogOutViewModelFactory objects from seventeen dependencies: one ImageStorage, fifteen
 * use cases and Analytics. The class keeps one provider per dependency. get() resolves all
 * seventeen in a fixed order and passes them to the static newInstance, which calls the
 * constructor. Nothing is cached, so every get() builds a new LogOutViewModelFactory and asks each
 * provider again. Adding or removing a dependency means changing the field list, the constructor,
 * create, get and newInstance together, with the same order in each.
 */
package alnolia.client.minenex.com.account.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.domain.usecase.AccountUseCase;
import alnolia.client.minenex.com.auth.domain.usecase.DeleteSessionUseCase;
import alnolia.client.minenex.com.auth.domain.usecase.SSOUseCase;
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase;
import alnolia.client.minenex.com.base.utils.ImageStorage;
import alnolia.client.minenex.com.bonus.domain.usecase.BonusUseCase;
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.CancelPushTokenUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpUseCase;
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityLogoutUseCase;
import alnolia.client.minenex.com.reward.domain.usecase.RewardUseCase;
import alnolia.client.minenex.com.reward.domain.usecase.VoucherUseCase;
import alnolia.client.minenex.com.security.domain.SecurityUseCase;
import alnolia.client.minenex.com.transaction.domain.usecase.TransactionUseCase;

public final class LogOutViewModelFactory_Factory implements Factory<LogOutViewModelFactory> {
  /**
   * The providers below are declared in constructor-parameter order, the same order that get() and
   * newInstance follow. Keeping the declarations aligned with that order makes mismatches easy to
   * spot.
   */
  private final Provider<ImageStorage> imageStorageProvider;

  private final Provider<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider;

  private final Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider;

  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<OfferUseCase> offerUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<BrandUseCase> brandUseCaseProvider;

  private final Provider<RewardUseCase> rewardUseCaseProvider;

  private final Provider<SecurityUseCase> securityUseCaseProvider;

  private final Provider<DoubleUpUseCase> doubleUpUseCaseProvider;

  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  private final Provider<BonusUseCase> bonusUseCaseProvider;

  private final Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider;

  private final Provider<SSOUseCase> ssoUseCaseProvider;

  /**
   * Analytics is the last constructor argument and the last value resolved in get(). A failure in
   * its provider therefore happens only after all sixteen other dependencies have been obtained.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the seventeen providers and resolves none of them. Constructing the factory
   * therefore creates no dependencies and cannot fail because a dependency is unavailable.
   */
  public LogOutViewModelFactory_Factory(Provider<ImageStorage> imageStorageProvider,
      Provider<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider, Provider<OfferUseCase> offerUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<BrandUseCase> brandUseCaseProvider, Provider<RewardUseCase> rewardUseCaseProvider,
      Provider<SecurityUseCase> securityUseCaseProvider,
      Provider<DoubleUpUseCase> doubleUpUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<BonusUseCase> bonusUseCaseProvider,
      Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
      Provider<SSOUseCase> ssoUseCaseProvider, Provider<Analytics> analyticsProvider) {
    // Assignments mirror the parameter list. Each field is final, so the providers cannot be
    // replaced after construction.
    this.imageStorageProvider = imageStorageProvider;
    this.cancelPushTokenUseCaseProvider = cancelPushTokenUseCaseProvider;
    this.deleteSessionUseCaseProvider = deleteSessionUseCaseProvider;
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.offerUseCaseProvider = offerUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.brandUseCaseProvider = brandUseCaseProvider;
    this.rewardUseCaseProvider = rewardUseCaseProvider;
    this.securityUseCaseProvider = securityUseCaseProvider;
    this.doubleUpUseCaseProvider = doubleUpUseCaseProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.bonusUseCaseProvider = bonusUseCaseProvider;
    this.identityLogoutUseCaseProvider = identityLogoutUseCaseProvider;
    this.ssoUseCaseProvider = ssoUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LogOutViewModelFactory get() {
    // All seventeen providers are called eagerly on each get(), left to right from ImageStorage to
    // Analytics, even if the created object later uses only some of them. If one provider throws,
    // the providers before it have already run and no LogOutViewModelFactory is returned.
    return newInstance(imageStorageProvider.get(), cancelPushTokenUseCaseProvider.get(), deleteSessionUseCaseProvider.get(), transactionUseCaseProvider.get(), accountUseCaseProvider.get(), offerUseCaseProvider.get(), voucherUseCaseProvider.get(), customerUseCaseProvider.get(), brandUseCaseProvider.get(), rewardUseCaseProvider.get(), securityUseCaseProvider.get(), doubleUpUseCaseProvider.get(), balanceUseCaseProvider.get(), bonusUseCaseProvider.get(), identityLogoutUseCaseProvider.get(), ssoUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. It returns a new factory
   * on each call, so two calls give two independent factories over the same providers.
   */
  public static LogOutViewModelFactory_Factory create(Provider<ImageStorage> imageStorageProvider,
      Provider<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider, Provider<OfferUseCase> offerUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<BrandUseCase> brandUseCaseProvider, Provider<RewardUseCase> rewardUseCaseProvider,
      Provider<SecurityUseCase> securityUseCaseProvider,
      Provider<DoubleUpUseCase> doubleUpUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<BonusUseCase> bonusUseCaseProvider,
      Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
      Provider<SSOUseCase> ssoUseCaseProvider, Provider<Analytics> analyticsProvider) {
    return new LogOutViewModelFactory_Factory(imageStorageProvider, cancelPushTokenUseCaseProvider, deleteSessionUseCaseProvider, transactionUseCaseProvider, accountUseCaseProvider, offerUseCaseProvider, voucherUseCaseProvider, customerUseCaseProvider, brandUseCaseProvider, rewardUseCaseProvider, securityUseCaseProvider, doubleUpUseCaseProvider, balanceUseCaseProvider, bonusUseCaseProvider, identityLogoutUseCaseProvider, ssoUseCaseProvider, analyticsProvider);
  }

  /**
   * Usable without any providers when all seventeen dependencies are already in hand; get() is
   * this method fed with provider results.
   */
  public static LogOutViewModelFactory newInstance(ImageStorage imageStorage,
      CancelPushTokenUseCase cancelPushTokenUseCase, DeleteSessionUseCase deleteSessionUseCase,
      TransactionUseCase transactionUseCase, AccountUseCase accountUseCase,
      OfferUseCase offerUseCase, VoucherUseCase voucherUseCase, CustomerUseCase customerUseCase,
      BrandUseCase brandUseCase, RewardUseCase rewardUseCase, SecurityUseCase securityUseCase,
      DoubleUpUseCase doubleUpUseCase, BalanceUseCase balanceUseCase, BonusUseCase bonusUseCase,
      IdentityLogoutUseCase identityLogoutUseCase, SSOUseCase ssoUseCase, Analytics analytics) {
    // A constructor call cannot return null, so unlike the module-backed factories there is no
    // checkNotNull, and any null passed in is forwarded unchanged. Every parameter has a distinct
    // type, so swapping two arguments here or in get() does not compile.
    return new LogOutViewModelFactory(imageStorage, cancelPushTokenUseCase, deleteSessionUseCase, transactionUseCase, accountUseCase, offerUseCase, voucherUseCase, customerUseCase, brandUseCase, rewardUseCase, securityUseCase, doubleUpUseCase, balanceUseCase, bonusUseCase, identityLogoutUseCase, ssoUseCase, analytics);
  }
}
