/*
 * Declares Retrofit suspend calls for the homepage overlay: fetch the current overlay, then post
 * an opt-in to the marketing event keyed by that overlay's id.
 */
package alnolia.client.minenex.com.bonus.data.repository.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import alnolia.client.minenex.com.bonus.data.repository.api.model.FlashOverlayResponse
import alnolia.client.minenex.com.bonus.data.repository.api.model.FlashPointsRequest
import alnolia.client.minenex.com.bonus.data.repository.api.model.FlashPointsResponse

internal interface OverlayApi {
    @GET("/homepage-pod-api/overlay")
    suspend fun getOverlay(): Response<FlashOverlayResponse>

    /**
     * The overlay id fills the URL path segment, and the request object is sent as the body.
     */
    @POST("/homepage-pod-api/marketing-event/optin/{overlay-id}")
    suspend fun getFlashPoints(@Path("overlay-id") overlayId: String, @Body action: FlashPointsRequest): Response<FlashPointsResponse>
}
