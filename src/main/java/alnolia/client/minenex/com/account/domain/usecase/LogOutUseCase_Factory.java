package alnolia.client.minenex.com.account.domain.usecase;

import com.minenex.client.M8.c;
import com.minenex.client.N8.a;
import com.minenex.client.tracking2.ConsentTracker;
import com.minenex.client.balance2.BalanceUseCase;
import com.minenex.client.usecase2.BonusUseCase;
import com.minenex.client.usecase3.BrandUseCase;
import com.minenex.client.customer.CustomerUseCase;
import com.minenex.client.Y7.HomePodsUseCase;
import com.minenex.client.identity2.IdentityLogoutUseCase;
import com.minenex.client.howoffers2.OfferUseCase;
import com.minenex.client.offertracking.OfferEventTracker;
import com.minenex.client.campaign.ChallengeOverlayStore;
import com.minenex.client.priceoffers.PriceOffersUseCase;
import com.minenex.client.pushnotification.CancelPushTokenUseCase;
import com.minenex.client.reward2.RewardUseCase;
import com.minenex.client.reward2.VoucherUseCase;
import com.minenex.client.eligibility.SecurityUseCase;
import com.minenex.client.auth.SsoCookieUseCase;
import com.minenex.client.transaction.TransactionRepository2;

/**
 * Builds LogOutUseCase from eighteen sources. Argument position is the only link between each
 * source and its constructor parameter. The fields, constructor, create, newInstance and get must
 * therefore all list the sources in the same order.
 */
public final class LogOutUseCase_Factory implements c {
  private final a<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider;

  /**
   * Despite its name, this source holds a TransactionRepository2, not a use case.
   */
  private final a<TransactionRepository2> transactionUseCaseProvider;

  private final a<AccountUseCase> accountUseCaseProvider;

  private final a<OfferUseCase> offerUseCaseProvider;

  /**
   * This source holds an OfferEventTracker, not a use case.
   */
  private final a<OfferEventTracker> offerEventUseCaseProvider;

  private final a<VoucherUseCase> voucherUseCaseProvider;

  private final a<CustomerUseCase> customerUseCaseProvider;

  private final a<BrandUseCase> brandUseCaseProvider;

  private final a<RewardUseCase> rewardUseCaseProvider;

  private final a<SecurityUseCase> securityUseCaseProvider;

  private final a<BalanceUseCase> balanceUseCaseProvider;

  private final a<BonusUseCase> bonusUseCaseProvider;

  private final a<IdentityLogoutUseCase> identityLogoutUseCaseProvider;

  private final a<PriceOffersUseCase> nectarPriceOffersUseCaseProvider;

  private final a<SsoCookieUseCase> ssoUseCaseProvider;

  private final a<HomePodsUseCase> homePodsUseCaseProvider;

  /**
   * This source holds a ChallengeOverlayStore; the field name does not match that type.
   */
  private final a<ChallengeOverlayStore> marketingEventOverlayUseCaseProvider;

  /**
   * This source holds a ConsentTracker.
   */
  private final a<ConsentTracker> analyticsProvider;

  /**
   * The constructor only stores the sources. None of them is read until get() runs.
   */
  public LogOutUseCase_Factory(a<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider,
      a<TransactionRepository2> transactionUseCaseProvider,
      a<AccountUseCase> accountUseCaseProvider, a<OfferUseCase> offerUseCaseProvider,
      a<OfferEventTracker> offerEventUseCaseProvider,
      a<VoucherUseCase> voucherUseCaseProvider,
      a<CustomerUseCase> customerUseCaseProvider, a<BrandUseCase> brandUseCaseProvider,
      a<RewardUseCase> rewardUseCaseProvider,
      a<SecurityUseCase> securityUseCaseProvider,
      a<BalanceUseCase> balanceUseCaseProvider, a<BonusUseCase> bonusUseCaseProvider,
      a<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
      a<PriceOffersUseCase> nectarPriceOffersUseCaseProvider,
      a<SsoCookieUseCase> ssoUseCaseProvider,
      a<HomePodsUseCase> homePodsUseCaseProvider,
      a<ChallengeOverlayStore> marketingEventOverlayUseCaseProvider,
      a<ConsentTracker> analyticsProvider) {
    this.cancelPushTokenUseCaseProvider = cancelPushTokenUseCaseProvider;
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.offerUseCaseProvider = offerUseCaseProvider;
    this.offerEventUseCaseProvider = offerEventUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.brandUseCaseProvider = brandUseCaseProvider;
    this.rewardUseCaseProvider = rewardUseCaseProvider;
    this.securityUseCaseProvider = securityUseCaseProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.bonusUseCaseProvider = bonusUseCaseProvider;
    this.identityLogoutUseCaseProvider = identityLogoutUseCaseProvider;
    this.nectarPriceOffersUseCaseProvider = nectarPriceOffersUseCaseProvider;
    this.ssoUseCaseProvider = ssoUseCaseProvider;
    this.homePodsUseCaseProvider = homePodsUseCaseProvider;
    this.marketingEventOverlayUseCaseProvider = marketingEventOverlayUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static LogOutUseCase_Factory create(
      a<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider,
      a<TransactionRepository2> transactionUseCaseProvider,
      a<AccountUseCase> accountUseCaseProvider, a<OfferUseCase> offerUseCaseProvider,
      a<OfferEventTracker> offerEventUseCaseProvider,
      a<VoucherUseCase> voucherUseCaseProvider,
      a<CustomerUseCase> customerUseCaseProvider, a<BrandUseCase> brandUseCaseProvider,
      a<RewardUseCase> rewardUseCaseProvider,
      a<SecurityUseCase> securityUseCaseProvider,
      a<BalanceUseCase> balanceUseCaseProvider, a<BonusUseCase> bonusUseCaseProvider,
      a<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
      a<PriceOffersUseCase> nectarPriceOffersUseCaseProvider,
      a<SsoCookieUseCase> ssoUseCaseProvider,
      a<HomePodsUseCase> homePodsUseCaseProvider,
      a<ChallengeOverlayStore> marketingEventOverlayUseCaseProvider,
      a<ConsentTracker> analyticsProvider) {
    return new LogOutUseCase_Factory(cancelPushTokenUseCaseProvider, transactionUseCaseProvider, accountUseCaseProvider, offerUseCaseProvider, offerEventUseCaseProvider, voucherUseCaseProvider, customerUseCaseProvider, brandUseCaseProvider, rewardUseCaseProvider, securityUseCaseProvider, balanceUseCaseProvider, bonusUseCaseProvider, identityLogoutUseCaseProvider, nectarPriceOffersUseCaseProvider, ssoUseCaseProvider, homePodsUseCaseProvider, marketingEventOverlayUseCaseProvider, analyticsProvider);
  }

  /**
   * Skips the sources and takes the eighteen objects directly, in the same order as the
   * LogOutUseCase constructor.
   */
  public static LogOutUseCase newInstance(CancelPushTokenUseCase cancelPushTokenUseCase,
      TransactionRepository2 transactionUseCase, AccountUseCase accountUseCase,
      OfferUseCase offerUseCase, OfferEventTracker offerEventUseCase,
      VoucherUseCase voucherUseCase, CustomerUseCase customerUseCase, BrandUseCase brandUseCase,
      RewardUseCase rewardUseCase, SecurityUseCase securityUseCase, BalanceUseCase balanceUseCase,
      BonusUseCase bonusUseCase, IdentityLogoutUseCase identityLogoutUseCase,
      PriceOffersUseCase nectarPriceOffersUseCase, SsoCookieUseCase ssoUseCase,
      HomePodsUseCase homePodsUseCase, ChallengeOverlayStore marketingEventOverlayUseCase,
      ConsentTracker analytics) {
    return new LogOutUseCase(cancelPushTokenUseCase, transactionUseCase, accountUseCase, offerUseCase, offerEventUseCase, voucherUseCase, customerUseCase, brandUseCase, rewardUseCase, securityUseCase, balanceUseCase, bonusUseCase, identityLogoutUseCase, nectarPriceOffersUseCase, ssoUseCase, homePodsUseCase, marketingEventOverlayUseCase, analytics);
  }

  @Override
  public LogOutUseCase get() {
    // All eighteen sources are read on every call, first to last, before the LogOutUseCase
    // constructor runs. If any read throws, no LogOutUseCase is built. Otherwise a new one comes
    // back each time.
    return newInstance(cancelPushTokenUseCaseProvider.get(), transactionUseCaseProvider.get(), accountUseCaseProvider.get(), offerUseCaseProvider.get(), offerEventUseCaseProvider.get(), voucherUseCaseProvider.get(), customerUseCaseProvider.get(), brandUseCaseProvider.get(), rewardUseCaseProvider.get(), securityUseCaseProvider.get(), balanceUseCaseProvider.get(), bonusUseCaseProvider.get(), identityLogoutUseCaseProvider.get(), nectarPriceOffersUseCaseProvider.get(), ssoUseCaseProvider.get(), homePodsUseCaseProvider.get(), marketingEventOverlayUseCaseProvider.get(), analyticsProvider.get());
  }
}
