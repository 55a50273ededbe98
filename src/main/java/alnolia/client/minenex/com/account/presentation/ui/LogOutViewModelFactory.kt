/*
 * Builds LogOutViewModel instances for a ViewModelProvider from seventeen injected dependencies:
 * image storage, analytics and fifteen use cases. The factory keeps each dependency only to
 * forward it. Every create call constructs a new LogOutViewModel from the same instances, whatever
 * class is requested.
 */
package alnolia.client.minenex.com.account.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minenex.client.alnolia.analytics.Analytics
import javax.inject.Inject
import alnolia.client.minenex.com.account.domain.usecase.AccountUseCase
import alnolia.client.minenex.com.auth.domain.usecase.DeleteSessionUseCase
import alnolia.client.minenex.com.auth.domain.usecase.SSOUseCase
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.base.utils.ImageStorage
import alnolia.client.minenex.com.bonus.domain.usecase.BonusUseCase
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase
import alnolia.client.minenex.com.customer.domain.usecase.CancelPushTokenUseCase
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpUseCase
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityLogoutUseCase
import alnolia.client.minenex.com.reward.domain.usecase.RewardUseCase
import alnolia.client.minenex.com.reward.domain.usecase.VoucherUseCase
import alnolia.client.minenex.com.security.domain.SecurityUseCase
import alnolia.client.minenex.com.transaction.domain.usecase.TransactionUseCase

/**
 * Each constructor parameter is held only to be handed on to LogOutViewModel, so a new dependency
 * must be added both here and in create.
 */
class LogOutViewModelFactory @Inject constructor(
    private val imageStorage: ImageStorage,
    private val cancelPushTokenUseCase: CancelPushTokenUseCase,
    private val deleteSessionUseCase: DeleteSessionUseCase,
    private val transactionUseCase: TransactionUseCase,
    private val accountUseCase: AccountUseCase,
    private val offerUseCase: OfferUseCase,
    private val voucherUseCase: VoucherUseCase,
    private val customerUseCase: CustomerUseCase,
    private val brandUseCase: BrandUseCase,
    private val rewardUseCase: RewardUseCase,
    private val securityUseCase: SecurityUseCase,
    private val doubleUpUseCase: DoubleUpUseCase,
    private val balanceUseCase: BalanceUseCase,
    private val bonusUseCase: BonusUseCase,
    private val identityLogoutUseCase: IdentityLogoutUseCase,
    private val ssoUseCase: SSOUseCase,
    private val analytics: Analytics
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted. The arguments are passed by position, so their order must
     * follow LogOutViewModel's constructor parameters. The result is cast to T without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LogOutViewModel(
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
        ) as T
}
