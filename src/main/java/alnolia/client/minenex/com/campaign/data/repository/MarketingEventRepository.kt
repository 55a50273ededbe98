/*
 * Each public method sends one campaign endpoint call through the inherited request helper, which
 * yields a response with data and error parts. Where there is a mapper, its payload is converted
 * into a domain object, and the result is returned as an ApiResponse that keeps the error
 * unchanged. The methods share no mutable state, only the injected api and mappers, so they can be
 * called in any order. optIn and getFeedbackResult return the raw payload without mapping.
 */
package alnolia.client.minenex.com.campaign.data.repository

import okhttp3.ResponseBody
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.feedback.FeedbackReasons
import com.minenex.client.feedback.MarketingEvent
import com.minenex.client.feedback.MarketingEventCampaignSummary
import com.minenex.client.feedback.OptInDomainData
import com.minenex.client.feedback.VoucherConfirmedDetailsDomainData
import com.minenex.client.feedback.VoucherExpiryDateDomainData
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.campaign.data.repository.api.MarketingEventApi
import alnolia.client.minenex.com.campaign.data.repository.api.model.FeedbackRequest
import alnolia.client.minenex.com.campaign.data.repository.mapper.FeedbackReasonMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventOptInResponseMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventOverviewResponseMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventSummaryResponseMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.VoucherConfirmedResponseMapper

/**
 * Each mapper serves one endpoint family, except voucherConfirmedResponseMapper, which handles
 * both voucher calls.
 */
class MarketingEventRepository(
    private val api: MarketingEventApi,
    private val mapper: MarketingEventOverviewResponseMapper,
    private val summaryMapper: MarketingEventSummaryResponseMapper,
    private val optInMapper: MarketingEventOptInResponseMapper,
    private val feedbackMapper: FeedbackReasonMapper,
    private val voucherConfirmedResponseMapper: VoucherConfirmedResponseMapper
) : ApiResultMapper() {

    suspend fun getMarketingEvent(
        eventId: String
    ): ApiResponse<MarketingEvent> = with(mapper) {
        val response = request(api.marketingEvent(eventId))
        return ApiResponse(map(response.data), response.error)
    }

    suspend fun getMarketingEventSummary(
        eventId: String
    ): ApiResponse<MarketingEventCampaignSummary> =
        with(summaryMapper) {
            val response = request(api.marketingEventSummary(eventId))
            return ApiResponse(map(response.data), response.error)
        }

    suspend fun getOptInDisplayContent(
        eventId: String
    ): ApiResponse<OptInDomainData> = with(optInMapper) {
        val response = request(api.optInContent(eventId))
        return ApiResponse(map(response.data), response.error)
    }

    /**
     * The body is returned as ResponseBody, so the caller must read or close it.
     */
    suspend fun optIn(
        eventId: String
    ): ApiResponse<ResponseBody> {
        val response = request(api.optIn(eventId))
        return ApiResponse(response.data, response.error)
    }

    /**
     * Uses the mapper's general map, while getVoucherExpiryDate uses mapExpiryDate on the same
     * mapper.
     */
    suspend fun getVoucherConfirmedDetails(eventId: String): ApiResponse<VoucherConfirmedDetailsDomainData> = with(voucherConfirmedResponseMapper){
        val response = request(api.getVoucherConfirmedDetails(eventId))
        return ApiResponse(map(response.data), response.error)
    }

    suspend fun getVoucherExpiryDate(
        eventId: String,
        optionsId: String
    ): ApiResponse<VoucherExpiryDateDomainData> = with(voucherConfirmedResponseMapper) {
        val response = request(api.getVoucherExpiryDate(eventId, optionsId))
        // mapExpiryDate is the only conversion here that is not named map.
        return ApiResponse(mapExpiryDate(response.data), response.error)
    }


    /**
     * Looks up reasons by the feedback value rather than by an event id.
     */
    suspend fun getFeedbackReasons(
        feedback: String
    ): ApiResponse<FeedbackReasons> {
        with(feedbackMapper) {
            val response = request(api.getFeedbackReasons(feedback))
            return ApiResponse(map(response.data), response.error)
        }
    }

    suspend fun getFeedbackResult(
        eventId: String,
        review: String,
        reason: String,
        eventState: String,
        description: String? = null
    ): ApiResponse<Void?> {
        // description defaults to null, and all five values go into the request body in
        // constructor order.
        val request = FeedbackRequest(eventId, review, reason, eventState, description)
        val response = request(api.sendFeedback(request))
        return ApiResponse(response.data, response.error)
    }
}
