/*
 * Fetches the flash overlay and flash points through OverlayApi, passing each raw response through
 * the inherited request mapper. Flash points are then converted to domain data by the injected
 * FlashPointsMapper.
 */
package alnolia.client.minenex.com.bonus.data.repository

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.flashpoints.FlashPointsMapper
import com.minenex.client.flashpoints2.FlashPointsDomainData
import com.minenex.client.errors.ApiResultMapper as BaseRepository
import alnolia.client.minenex.com.bonus.data.repository.api.OverlayApi
import alnolia.client.minenex.com.bonus.data.repository.api.model.FlashOverlayResponse
import alnolia.client.minenex.com.bonus.data.repository.api.model.FlashPointsRequest

class FlashRepository internal constructor(
    private val overlayApi: OverlayApi,
    private val flashSuccessMapper: FlashPointsMapper
) : BaseRepository() {

    internal suspend fun getFlash(): ApiResponse<FlashOverlayResponse> {
        return request(overlayApi.getOverlay())
    }

    suspend fun getFlashPoints(
        decision: String,
        id: String
    ): ApiResponse<FlashPointsDomainData> {
        // The decision goes in the request body and id as a separate argument. response.data is
        // mapped even when an error is present, and the error is passed on unchanged.
        return request(overlayApi.getFlashPoints(id, FlashPointsRequest(decision)))
            .let { response ->
                ApiResponse(flashSuccessMapper.map(response.data), response.error)
            }
    }

}
