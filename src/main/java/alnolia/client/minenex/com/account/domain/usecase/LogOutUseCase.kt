/*
 * Signs the user out and wipes locally held state. logout cancels the push token and deletes an
 * SSO cookie, then calls the identity logout. After that call returns, it clears every injected
 * store, the WebView cookies and the home pods through clearAll, and passes the identity response
 * back unchanged. clearAllForTests runs the same wipe plus two extra clears that logout does not
 * perform.
 */
package alnolia.client.minenex.com.account.domain.usecase

import android.webkit.CookieManager
import com.minenex.client.auth.SsoCookieUseCase
import com.minenex.client.balance2.BalanceUseCase
import com.minenex.client.usecase2.BonusUseCase
import com.minenex.client.usecase3.BrandUseCase
import com.minenex.client.campaign.ChallengeOverlayStore
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.Y7.HomePodsUseCase
import com.minenex.client.identity.LogoutState
import com.minenex.client.identity2.IdentityLogoutUseCase
import com.minenex.client.howoffers2.OfferUseCase
import com.minenex.client.offertracking.OfferEventTracker
import com.minenex.client.nectarprices.NectarPriceOffersUseCase
import com.minenex.client.pushnotification.CancelPushTokenUseCase
import com.minenex.client.reward2.RewardUseCase
import com.minenex.client.reward2.VoucherUseCase
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.tracking2.ConsentTracker
import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository

class LogOutUseCase(
    private val cancelPushTokenUseCase: CancelPushTokenUseCase,
    private val transactionUseCase: TransactionRepository,
    private val accountUseCase: AccountUseCase,
    private val offerUseCase: OfferUseCase,
    private val offerEventUseCase: OfferEventTracker,
    private val voucherUseCase: VoucherUseCase,
    private val customerUseCase: CustomerUseCase,
    private val brandUseCase: BrandUseCase,
    private val rewardUseCase: RewardUseCase,
    private val securityUseCase: SecurityUseCase,
    private val balanceUseCase: BalanceUseCase,
    private val bonusUseCase: BonusUseCase,
    private val identityLogoutUseCase: IdentityLogoutUseCase,
    private val nectarPriceOffersUseCase: NectarPriceOffersUseCase,
    private val ssoUseCase: SsoCookieUseCase,
    private val homePodsUseCase: HomePodsUseCase,
    private val marketingEventOverlayUseCase: ChallengeOverlayStore,
    private val analytics: ConsentTracker
) {

    /**
     * Clears each repository, preference store and cookie jar in sequence, then hands null to the
     * consent tracker; each step is a plain call, so an exception stops the remaining clears.
     */
    private suspend fun clearAll() {
        transactionUseCase.clearAll()
        accountUseCase.clearAll()
        offerUseCase.clearAll()
        offerEventUseCase.clearAll()
        customerUseCase.clearAll()
        brandUseCase.clearAll()
        rewardUseCase.clearAll()
        voucherUseCase.clearAll()
        securityUseCase.clearAllCookies()
        balanceUseCase.clearAll()
        bonusUseCase.clearPrefs()
        // Passing null means no completion callback is needed; flush then writes the cookie
        // store's current state to persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        homePodsUseCase.clearPods()
        marketingEventOverlayUseCase.clear()
        analytics.track(null)
    }

    /**
     * Adds the customer table and nectar price offers on top of clearAll, so these two are emptied
     * only here and never on logout.
     */
    suspend fun clearAllForTests() {
        clearAll()
        customerUseCase.clearCustomerTable()
        nectarPriceOffersUseCase.clear()
    }

    suspend fun logout(): ApiResponse<LogoutState> {
        // These two steps run before the identity call, so they take effect even when that call
        // returns an error.
        cancelPushTokenUseCase.cancel()
        ssoUseCase.deleteHotelsCookie()
        // also runs clearAll for success and error responses alike and returns the original
        // response; only an exception thrown by logout() skips the local wipe.
        return identityLogoutUseCase.logout().also {
            clearAll()
        }
    }
}
