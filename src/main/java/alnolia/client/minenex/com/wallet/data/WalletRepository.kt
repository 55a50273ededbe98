/*
 * Wraps the wallet API and wallet preferences: the loyalty card JWT fetch is mapped into an
 * ApiResponse by the inherited request, and a stored flag records whether the dialog was seen.
 */
package alnolia.client.minenex.com.wallet.data

import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import javax.inject.Inject
import alnolia.client.minenex.com.wallet.data.api.WalletApi
import alnolia.client.minenex.com.wallet.data.model.LoyaltyCardResponse
import alnolia.client.minenex.com.wallet.data.preferences.WalletPrefs

class WalletRepository @Inject constructor(
        private val api: WalletApi,
        private val prefs: WalletPrefs
) : ApiResultMapper() {
    /**
     * The API call runs as the argument, and request maps its outcome into ApiResponse.
     */
    suspend fun getLoyaltyCardJwt(): ApiResponse<LoyaltyCardResponse> = request(api.getLoyaltyCardJwt())

    /** The Google Pay prompt is shown until the customer has seen it once. */
    fun shouldSkipDialog(): Boolean = prefs.skipDialog

    /**
     * Only ever sets the flag to true; nothing here clears it.
     */
    fun markDialogAsSeen() {
        prefs.skipDialog = true
    }
}
