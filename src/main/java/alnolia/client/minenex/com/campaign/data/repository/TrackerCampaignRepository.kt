/*
 * Repository that wraps each TrackerCampaignApi call in the inherited request and returns a
 * UseCaseResult.Outcome for campaign progress, summary, how-it-works help, raw documents and
 * feedback. Each method copies the error from request unchanged and turns the data into its result
 * type, either through the matching mapper or by reading the body. The class keeps no state beyond
 * its injected api and mappers.
 */
package alnolia.client.minenex.com.campaign.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import alnolia.client.minenex.com.base.data.repository.BaseRepository
import alnolia.client.minenex.com.base.domain.usecase.UseCaseResult
import alnolia.client.minenex.com.campaign.data.TrackerCampaignData
import alnolia.client.minenex.com.campaign.data.repository.api.TrackerCampaignApi
import alnolia.client.minenex.com.campaign.data.repository.api.model.CampaignFeedbackRequest
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignHowItWorksMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignSummaryResponseMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignTrackerResponseMapper
import com.minenex.client.feedback.HelpSections as HowItWorks
import com.minenex.client.rn.CampaignProgress
import com.minenex.client.rn.CampaignSummary

/**
 * The internal constructor limits construction to this module, so the api and mappers are supplied
 * there.
 */
class TrackerCampaignRepository internal constructor(
    private val api: TrackerCampaignApi,
    private val trackersMapper: CampaignTrackerResponseMapper,
    private val summaryMapper: CampaignSummaryResponseMapper,
    private val howItWorksMapper: CampaignHowItWorksMapper,
) : BaseRepository(), TrackerCampaignData {

    /**
     * Nothing to clear, since the repository caches no data between calls.
     */
    override fun clearAll() {
    }

    suspend fun fetchDocument(url: String): UseCaseResult.Outcome<String?> =
        request(api.fetchDocument(url)).let { result ->
            withContext(Dispatchers.IO) {
                // OkHttp's string() reads and consumes the body with blocking I/O, hence the IO
                // dispatcher; a null body yields null data.
                UseCaseResult.Outcome(
                    data = result.data?.string(),
                    error = result.error
                )
            }
        }

    /**
     * result.data is handed to the mapper as is, even when error is set.
     */
    suspend fun getHowItWorks(url: String): UseCaseResult.Outcome<HowItWorks> =
        request(api.getHowItWorks(url)).let { result ->
            UseCaseResult.Outcome(
                data = howItWorksMapper.map(result.data),
                error = result.error
            )
        }

    /**
     * The same eventId identifies the campaign here and in getSummaryData.
     */
    suspend fun getProgressData(eventId: String): UseCaseResult.Outcome<CampaignProgress> =
        request(api.getTrackers(eventId)).let { result ->
            UseCaseResult.Outcome(
                data = trackersMapper.map(result.data),
                error = result.error
            )
        }

    suspend fun getSummaryData(eventId: String): UseCaseResult.Outcome<CampaignSummary> =
        request(api.getSummary(eventId)).let { result ->
            UseCaseResult.Outcome(
                data = summaryMapper.map(result.data),
                error = result.error
            )
        }

    /**
     * The feedback text is wrapped in CampaignFeedbackRequest, and the response body is passed
     * back unread and unmapped.
     */
    suspend fun sendFeedback(eventId: String, feedback: String): UseCaseResult.Outcome<ResponseBody?> =
        request(
            api.sendFeedback(
                eventId,
                CampaignFeedbackRequest(feedback)
            )
        ).let { result ->
            UseCaseResult.Outcome(data = result.data, error = result.error)
        }
}
