/*
 * Builds LogOutViewModel instances by keeping one javax.inject.Provider for each of its seventeen
 * constructor arguments and resolving them only when a view model is requested. create or the
 * constructor stores the providers. get asks every provider for a value and passes the results to
 * newInstance, which calls the LogOutViewModel constructor directly. The only state held between
 * calls is the providers, so whether two view models share a use case object depends on how each
 * provider is scoped. The argument order is the same in the constructor, create, get and
 * newInstance, and it matches the LogOutViewModel constructor.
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

/**
 * Implementing Factory lets the injection graph treat this class as a Provider of LogOutViewModel,
 * with a new view model built on each get call.
 */
public final class LogOutViewModel_Factory implements Factory<LogOutViewModel> {
    /**
     * Providers are stored instead of resolved objects, so no dependency is created until get
     * runs, and each get call can receive whatever instance the provider hands out at that moment.
     */
    private final javax.inject.Provider<ImageStorage> imageStorageProvider;
    private final javax.inject.Provider<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider;
    private final javax.inject.Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider;
    private final javax.inject.Provider<TransactionUseCase> transactionUseCaseProvider;
    private final javax.inject.Provider<AccountUseCase> accountUseCaseProvider;
    private final javax.inject.Provider<OfferUseCase> offerUseCaseProvider;
    private final javax.inject.Provider<VoucherUseCase> voucherUseCaseProvider;
    private final javax.inject.Provider<CustomerUseCase> customerUseCaseProvider;
    private final javax.inject.Provider<BrandUseCase> brandUseCaseProvider;
    private final javax.inject.Provider<RewardUseCase> rewardUseCaseProvider;
    private final javax.inject.Provider<SecurityUseCase> securityUseCaseProvider;
    private final javax.inject.Provider<DoubleUpUseCase> doubleUpUseCaseProvider;
    private final javax.inject.Provider<BalanceUseCase> balanceUseCaseProvider;
    private final javax.inject.Provider<BonusUseCase> bonusUseCaseProvider;
    private final javax.inject.Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider;
    private final javax.inject.Provider<SSOUseCase> ssoUseCaseProvider;
    private final javax.inject.Provider<Analytics> analyticsProvider;

    /**
     * Only stores the references and calls get on none of them, so building the factory creates no
     * use case. A null provider is not rejected here; it fails with a NullPointerException only
     * when get reaches it.
     */
    public LogOutViewModel_Factory(
            Provider<ImageStorage> imageStorageProvider,
            Provider<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider,
            Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider,
            Provider<TransactionUseCase> transactionUseCaseProvider,
            Provider<AccountUseCase> accountUseCaseProvider,
            Provider<OfferUseCase> offerUseCaseProvider,
            Provider<VoucherUseCase> voucherUseCaseProvider,
            Provider<CustomerUseCase> customerUseCaseProvider,
            Provider<BrandUseCase> brandUseCaseProvider,
            Provider<RewardUseCase> rewardUseCaseProvider,
            Provider<SecurityUseCase> securityUseCaseProvider,
            Provider<DoubleUpUseCase> doubleUpUseCaseProvider,
            Provider<BalanceUseCase> balanceUseCaseProvider,
            Provider<BonusUseCase> bonusUseCaseProvider,
            Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
            Provider<SSOUseCase> ssoUseCaseProvider,
            Provider<Analytics> analyticsProvider
    ) {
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

    /**
     * Each call resolves all seventeen providers and returns a new view model. For example, two
     * get calls give two distinct LogOutViewModel objects, which may still share a use case if its
     * provider returns a scoped single instance.
     */
    @Override
    public LogOutViewModel get() {
        // Java evaluates arguments left to right, so imageStorageProvider is asked first and
        // analyticsProvider last. An exception from any provider stops the call before the
        // constructor runs, and any dependencies already resolved are simply dropped.
        return newInstance(
                imageStorageProvider.get(),
                cancelPushTokenUseCaseProvider.get(),
                deleteSessionUseCaseProvider.get(),
                transactionUseCaseProvider.get(),
                accountUseCaseProvider.get(),
                offerUseCaseProvider.get(),
                voucherUseCaseProvider.get(),
                customerUseCaseProvider.get(),
                brandUseCaseProvider.get(),
                rewardUseCaseProvider.get(),
                securityUseCaseProvider.get(),
                doubleUpUseCaseProvider.get(),
                balanceUseCaseProvider.get(),
                bonusUseCaseProvider.get(),
                identityLogoutUseCaseProvider.get(),
                ssoUseCaseProvider.get(),
                analyticsProvider.get()
        );
    }

    /**
     * Static entry point used by wiring code in place of the constructor. It adds no caching, so
     * two calls with the same providers give two independent factories that behave identically.
     */
    public static LogOutViewModel_Factory create(
            Provider<ImageStorage> imageStorageProvider,
            Provider<CancelPushTokenUseCase> cancelPushTokenUseCaseProvider,
            Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider,
            Provider<TransactionUseCase> transactionUseCaseProvider,
            Provider<AccountUseCase> accountUseCaseProvider,
            Provider<OfferUseCase> offerUseCaseProvider,
            Provider<VoucherUseCase> voucherUseCaseProvider,
            Provider<CustomerUseCase> customerUseCaseProvider,
            Provider<BrandUseCase> brandUseCaseProvider,
            Provider<RewardUseCase> rewardUseCaseProvider,
            Provider<SecurityUseCase> securityUseCaseProvider,
            Provider<DoubleUpUseCase> doubleUpUseCaseProvider,
            Provider<BalanceUseCase> balanceUseCaseProvider,
            Provider<BonusUseCase> bonusUseCaseProvider,
            Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
            Provider<SSOUseCase> ssoUseCaseProvider,
            Provider<Analytics> analyticsProvider
    ) {
        return new LogOutViewModel_Factory(
                imageStorageProvider,
                cancelPushTokenUseCaseProvider,
                deleteSessionUseCaseProvider,
                transactionUseCaseProvider,
                accountUseCaseProvider,
                offerUseCaseProvider,
                voucherUseCaseProvider,
                customerUseCaseProvider,
                brandUseCaseProvider,
                rewardUseCaseProvider,
                securityUseCaseProvider,
                doubleUpUseCaseProvider,
                balanceUseCaseProvider,
                bonusUseCaseProvider,
                identityLogoutUseCaseProvider,
                ssoUseCaseProvider,
                analyticsProvider
        );
    }

    /**
     * Lets a caller that already holds every resolved dependency build the view model without
     * going through providers. The values are passed through unchanged, with no null checks.
     */
    public static LogOutViewModel newInstance(
            ImageStorage imageStorage,
            CancelPushTokenUseCase cancelPushTokenUseCase,
            DeleteSessionUseCase deleteSessionUseCase,
            TransactionUseCase transactionUseCase,
            AccountUseCase accountUseCase,
            OfferUseCase offerUseCase,
            VoucherUseCase voucherUseCase,
            CustomerUseCase customerUseCase,
            BrandUseCase brandUseCase,
            RewardUseCase rewardUseCase,
            SecurityUseCase securityUseCase,
            DoubleUpUseCase doubleUpUseCase,
            BalanceUseCase balanceUseCase,
            BonusUseCase bonusUseCase,
            IdentityLogoutUseCase identityLogoutUseCase,
            SSOUseCase ssoUseCase,
            Analytics analytics
    ) {
        // All seventeen parameter types differ from one another, so if the LogOutViewModel
        // constructor changes its parameter order or types, this call fails to compile rather than
        // silently passing a dependency into the wrong slot.
        return new LogOutViewModel(
                imageStorage,
                cancelPushTokenUseCase,
                deleteSessionUseCase,
                transactionUseCase,
                accountUseCase,
                offerUseCase,
                voucherUseCase,
                customerUseCase,
                brandUseCase,
                rewardUseCase,
                securityUseCase,
                doubleUpUseCase,
                balanceUseCase,
                bonusUseCase,
                identityLogoutUseCase,
                ssoUseCase,
                analytics
        );
    }
}
