/*
 * Builds LogOutUseCase, whose constructor takes eighteen collaborators: push token cancellation,
 * transactions, account, offers, vouchers, customer, brand, rewards, security, balance and bonus,
 * then identity logout, price offers, SSO cookies, home pods, a challenge overlay store and
 * consent tracking. The factory stores one provider per collaborator and resolves none of them
 * until get. get calls every provider once in declared order and passes the results to
 * newInstance. So building a LogOutUseCase costs as much as obtaining all eighteen collaborators,
 * and a failure in any provider stops construction before the use case exists.
 */
package alnolia.client.minenex.com.account.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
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
import com.minenex.client.nectarprices.NectarPriceOffersUseCase;
import com.minenex.client.pushnotification.CancelPushTokenUseCase;
import com.minenex.client.reward2.RewardUseCase;
import com.minenex.client.reward2.VoucherUseCase;
import com.minenex.client.eligibility.SecurityUseCase;
import com.minenex.client.auth.SsoCookieUseCase;
import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository;

public final class LogOutUseCase_Factory implements Factory {
  /**
   * Source of the CancelPushTokenUseCase, first in every argument list of this class.
   */
  private final Provider<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider;

  /**
   * Despite its name, this source holds a TransactionRepository, not a use case.
   */
  private final Provider<TransactionRepository> transactionUseCaseProvider;

  /**
   * Same-package AccountUseCase. When it is wired through AccountUseCase_Factory, resolving it
   * also needs an AccountRepository.
   */
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<OfferUseCase> offerUseCaseProvider;

  /**
   * The name says use case, but this provider yields an OfferEventTracker, passed fifth.
   */
  private final Provider<OfferEventTracker> offerEventUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<BrandUseCase> brandUseCaseProvider;

  private final Provider<RewardUseCase> rewardUseCaseProvider;

  private final Provider<SecurityUseCase> securityUseCaseProvider;

  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  private final Provider<BonusUseCase> bonusUseCaseProvider;

  private final Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider;

  private final Provider<NectarPriceOffersUseCase> nectarPriceOffersUseCaseProvider;

  /**
   * Yields the SsoCookieUseCase, which is called by the shorter name ssoUseCase throughout.
   */
  private final Provider<SsoCookieUseCase> ssoUseCaseProvider;

  private final Provider<HomePodsUseCase> homePodsUseCaseProvider;

  /**
   * Yields a ChallengeOverlayStore from the campaign package despite the marketingEventOverlay
   * name; it is the seventeenth argument.
   */
  private final Provider<ChallengeOverlayStore> marketingEventOverlayUseCaseProvider;

  /**
   * Yields a ConsentTracker; as the last argument it is resolved after every other provider in
   * get.
   */
  private final Provider<ConsentTracker> analyticsProvider;

  /**
   * Only copies the eighteen providers into fields. Nothing is resolved here, so creating the
   * factory cannot fail because of a dependency.
   */
  public LogOutUseCase_Factory(Provider<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider,
      Provider<TransactionRepository> transactionUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider, Provider<OfferUseCase> offerUseCaseProvider,
      Provider<OfferEventTracker> offerEventUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider, Provider<BrandUseCase> brandUseCaseProvider,
      Provider<RewardUseCase> rewardUseCaseProvider,
      Provider<SecurityUseCase> securityUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider, Provider<BonusUseCase> bonusUseCaseProvider,
      Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
      Provider<NectarPriceOffersUseCase> nectarPriceOffersUseCaseProvider,
      Provider<SsoCookieUseCase> ssoUseCaseProvider,
      Provider<HomePodsUseCase> homePodsUseCaseProvider,
      Provider<ChallengeOverlayStore> marketingEventOverlayUseCaseProvider,
      Provider<ConsentTracker> analyticsProvider) {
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

  /**
   * Static entry point that forwards the providers unchanged to the constructor, with no caching
   * or checks added.
   */
  public static LogOutUseCase_Factory create(
      Provider<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider,
      Provider<TransactionRepository> transactionUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider, Provider<OfferUseCase> offerUseCaseProvider,
      Provider<OfferEventTracker> offerEventUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider, Provider<BrandUseCase> brandUseCaseProvider,
      Provider<RewardUseCase> rewardUseCaseProvider,
      Provider<SecurityUseCase> securityUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider, Provider<BonusUseCase> bonusUseCaseProvider,
      Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
      Provider<NectarPriceOffersUseCase> nectarPriceOffersUseCaseProvider,
      Provider<SsoCookieUseCase> ssoUseCaseProvider,
      Provider<HomePodsUseCase> homePodsUseCaseProvider,
      Provider<ChallengeOverlayStore> marketingEventOverlayUseCaseProvider,
      Provider<ConsentTracker> analyticsProvider) {
    return new LogOutUseCase_Factory(cancelPushTokenUseCaseProvider, transactionUseCaseProvider, accountUseCaseProvider, offerUseCaseProvider, offerEventUseCaseProvider, voucherUseCaseProvider, customerUseCaseProvider, brandUseCaseProvider, rewardUseCaseProvider, securityUseCaseProvider, balanceUseCaseProvider, bonusUseCaseProvider, identityLogoutUseCaseProvider, nectarPriceOffersUseCaseProvider, ssoUseCaseProvider, homePodsUseCaseProvider, marketingEventOverlayUseCaseProvider, analyticsProvider);
  }

  /**
   * Skips the providers for callers that already hold all eighteen objects; the parameter
   * transactionUseCase is typed as a TransactionRepository.
   */
  public static LogOutUseCase newInstance(CancelPushTokenUseCase cancelPushTokenUseCase,
      TransactionRepository transactionUseCase, AccountUseCase accountUseCase,
      OfferUseCase offerUseCase, OfferEventTracker offerEventUseCase,
      VoucherUseCase voucherUseCase, CustomerUseCase customerUseCase, BrandUseCase brandUseCase,
      RewardUseCase rewardUseCase, SecurityUseCase securityUseCase, BalanceUseCase balanceUseCase,
      BonusUseCase bonusUseCase, IdentityLogoutUseCase identityLogoutUseCase,
      NectarPriceOffersUseCase nectarPriceOffersUseCase, SsoCookieUseCase ssoUseCase,
      HomePodsUseCase homePodsUseCase, ChallengeOverlayStore marketingEventOverlayUseCase,
      ConsentTracker analytics) {
    return new LogOutUseCase(cancelPushTokenUseCase, transactionUseCase, accountUseCase, offerUseCase, offerEventUseCase, voucherUseCase, customerUseCase, brandUseCase, rewardUseCase, securityUseCase, balanceUseCase, bonusUseCase, identityLogoutUseCase, nectarPriceOffersUseCase, ssoUseCase, homePodsUseCase, marketingEventOverlayUseCase, analytics);
  }

  @Override
  public LogOutUseCase get() {
    // Each call makes eighteen provider lookups, in field order from the push token use case to
    // the consent tracker, and returns a new LogOutUseCase; nothing is memoized here.
    return newInstance(cancelPushTokenUseCaseProvider.get(), transactionUseCaseProvider.get(), accountUseCaseProvider.get(), offerUseCaseProvider.get(), offerEventUseCaseProvider.get(), voucherUseCaseProvider.get(), customerUseCaseProvider.get(), brandUseCaseProvider.get(), rewardUseCaseProvider.get(), securityUseCaseProvider.get(), balanceUseCaseProvider.get(), bonusUseCaseProvider.get(), identityLogoutUseCaseProvider.get(), nectarPriceOffersUseCaseProvider.get(), ssoUseCaseProvider.get(), homePodsUseCaseProvider.get(), marketingEventOverlayUseCaseProvider.get(), analyticsProvider.get());
  }
}
