/*
 * Wraps the gacha endpoints of BonusApi for the bonus feature. Each fetch calls the API and hands
 * the raw response to the inherited request mapper to get an ApiResponse. Enable and disable
 * return nothing to the caller. The class also implements BonusData.
 */
package alnolia.client.minenex.com.bonus.data.repository

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.errors.ApiResultMapper as BaseRepository
import alnolia.client.minenex.com.bonus.BuildConfig
import alnolia.client.minenex.com.bonus.data.BonusData
import alnolia.client.minenex.com.bonus.data.repository.api.BonusApi
import alnolia.client.minenex.com.bonus.data.repository.api.model.BonusEnabledResponse
import alnolia.client.minenex.com.bonus.data.repository.api.model.BonusResponse
import alnolia.client.minenex.com.bonus.data.repository.api.model.GachaCopyTextResponse

class BonusRepository internal constructor(
    private val api: BonusApi
) : BaseRepository(), BonusData {

    /**
     * The API call finishes before request runs, so request sees only the completed response and
     * cannot catch anything the call throws.
     */
    internal suspend fun fetchIsGachaEnabled(): ApiResponse<BonusEnabledResponse> {
        val response = api.isGachaEnabled()
        return request(
            response
        )
    }

    /**
     * The API result is neither mapped nor returned, so a caller sees a failure only if the call
     * throws.
     */
    suspend fun enableGacha() {
        api.enableGacha()
    }

    suspend fun disableGacha() {
        api.disableGacha()
    }

    internal suspend fun fetchBonusCopyText(): ApiResponse<GachaCopyTextResponse> {
        val response = api.getGachaCopyText()
        return request(
            response
        )
    }

    internal suspend fun playGacha(): ApiResponse<BonusResponse> {
        // Only a debug build enforces the pre-production "easter" style; a release sends no styleId.
        val response = api.playGacha(if (BuildConfig.DEBUG) "easter" else null)
        return request(
            response
        )
    }

    /**
     * This fetch is public, unlike the internal ones, so code outside the module can check for an
     * unplayed gacha.
     */
    suspend fun getHasUnPlayedGacha(): ApiResponse<Boolean> {
        val response = api.getHasUnPlayedGacha()
        return request(
            response
        )
    }

    @Suppress("EmptyFunctionBlock")
    override suspend fun clearAll() {
        // Nothing is held here, so there is nothing to clear
    }
}
