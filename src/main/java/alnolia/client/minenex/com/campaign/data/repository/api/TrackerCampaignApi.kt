/*
 * Declares the Retrofit endpoints for campaign trackers. Tracker and summary data are fetched by
 * event id under a fixed relative path, the how-it-works content and documents come from a
 * caller-supplied URL, and feedback is posted. Every call is a suspend function returning the raw
 * Response, so callers check the status and body themselves.
 */
package alnolia.client.minenex.com.campaign.data.repository.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import alnolia.client.minenex.com.campaign.data.repository.api.model.CampaignFeedbackRequest
import alnolia.client.minenex.com.campaign.data.repository.api.model.HowItWorksResponse
import alnolia.client.minenex.com.campaign.data.repository.api.model.SummaryResponse
import alnolia.client.minenex.com.campaign.data.repository.api.model.TrackersResponse

internal interface TrackerCampaignApi {

    @GET("customer-event-tracker-api/trackers/{eventId}")
    suspend fun getTrackers(@Path("eventId") eventId: String): Response<TrackersResponse>

    @GET("customer-event-tracker-api/trackers/summary/{eventId}")
    suspend fun getSummary(@Path("eventId") eventId: String): Response<SummaryResponse>

    @GET
    suspend fun getHowItWorks(@Url url: String): Response<HowItWorksResponse>

    @GET
    @Streaming
    suspend fun fetchDocument(@Url url: String): Response<ResponseBody>

    @POST("customer-event-tracker-api/feedbacks")
    suspend fun sendFeedback(
        @Query("eventName") eventName: String,
        @Body feedback: CampaignFeedbackRequest
    ): Response<ResponseBody>
}
