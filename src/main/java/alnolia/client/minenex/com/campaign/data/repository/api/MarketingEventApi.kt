/*
 * Retrofit service for a marketing event. It fetches the overview, summary and voucher details,
 * redeems an option, reads and sends feedback, and loads or performs opt-in. Every call returns
 * Response, so HTTP error statuses come back as unsuccessful responses for callers to check, not
 * as exceptions.
 */
package alnolia.client.minenex.com.campaign.data.repository.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import alnolia.client.minenex.com.campaign.data.repository.api.model.FeedbackReasonResponse
import alnolia.client.minenex.com.campaign.data.repository.api.model.FeedbackRequest
import alnolia.client.minenex.com.campaign.data.repository.api.model.MarketingEventOptInDisplayResponse
import alnolia.client.minenex.com.campaign.data.repository.api.model.MarketingEventOverviewResponse
import alnolia.client.minenex.com.campaign.data.repository.api.model.MarketingEventSummaryResponse
import alnolia.client.minenex.com.campaign.data.repository.api.model.VoucherDetailsResponse
import alnolia.client.minenex.com.campaign.data.repository.api.model.VoucherExpiryDateResponse

interface MarketingEventApi {

  /**
   * With no leading slash, this path is appended to the base URL's own path. eventId is
   * URL-encoded into the segment.
   */
  @GET("marketing-event-ui-api/public/overview/{eventId}")
  suspend fun marketingEvent(@Path("eventId") eventId: String): Response<MarketingEventOverviewResponse>

  /**
   * A leading slash resolves against the base URL's host root and drops any path the base URL
   * carries.
   */
  @GET("/marketing-event-ui-api/public/{eventId}/voucher-confirm")
  suspend fun getVoucherConfirmedDetails(
    @Path("eventId") eventId: String
  ): Response<VoucherDetailsResponse>

  /**
   * POST sent with no request body; both ids fill path segments.
   */
  @POST("/marketing-event-ui-api/public/{eventId}/redeem/{optionId}")
  suspend fun getVoucherExpiryDate(
    @Path("eventId") eventId: String,
    @Path("optionId") optionId : String
  ): Response<VoucherExpiryDateResponse>

  @GET("marketing-event-ui-api/public/summary/{eventId}")
  suspend fun marketingEventSummary(
    @Path("eventId") eventId: String
  ): Response<MarketingEventSummaryResponse>

  /**
   * Response<Void> has no body to read, so only the status shows success.
   */
  @POST("customer-contact-api/feedback/event")
  suspend fun sendFeedback(@Body feedback: FeedbackRequest): Response<Void>

  /**
   * The feedback argument fills the {reason} segment.
   */
  @GET("/documents-api/marketing-event/feedback/{reason}")
  suspend fun getFeedbackReasons(
    @Path("reason") feedback: String
  ): Response<FeedbackReasonResponse>

  /**
   * Same path as optIn; the HTTP method decides between reading the content and opting in.
   */
  @GET("homepage-pod-api/marketing-event/optin/{eventId}")
  suspend fun optInContent(@Path("eventId") eventId: String): Response<MarketingEventOptInDisplayResponse>

  @POST("homepage-pod-api/marketing-event/optin/{eventId}")
  suspend fun optIn(@Path("eventId") eventId: String): Response<ResponseBody>
}
