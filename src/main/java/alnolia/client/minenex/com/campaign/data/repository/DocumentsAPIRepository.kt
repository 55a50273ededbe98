/*
 * Fetches campaign documents through DocumentsApi and wraps each result in an
 * Unsubscribable.ApiResponse that carries the error from request() alongside the data.
 * fetchDocument turns the response body into a string on the IO dispatcher. getHowItWorks passes
 * the body through CampaignHowItWorksMapper to produce HelpSections.
 */
package alnolia.client.minenex.com.campaign.data.repository

import com.minenex.client.subscription.Unsubscribable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.feedback.HelpSections
import alnolia.client.minenex.com.campaign.data.TrackerCampaignData
import alnolia.client.minenex.com.campaign.data.repository.api.DocumentsApi
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignHowItWorksMapper

class DocumentsAPIRepository internal constructor(
    private val api: DocumentsApi,
    private val howItWorksMapper: CampaignHowItWorksMapper
) : TrackerCampaignData, ApiResultMapper() {

    suspend fun fetchDocument(url: String): Unsubscribable.ApiResponse<String> {
        val apiResponse = request(api.fetchDocument(url))
        // Reading the response body is blocking, so it runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            Unsubscribable.ApiResponse(
                data = string(apiResponse.data).data,
                error = apiResponse.error
            )
        }
    }

    suspend fun getHowItWorks(url: String): Unsubscribable.ApiResponse<HelpSections> {
        // The mapper runs on the caller's dispatcher, unlike the string conversion in
        // fetchDocument, and is given apiResponse.data whether or not an error is set.
        val apiResponse = request(api.getHowItWorks(url))
        return Unsubscribable.ApiResponse(
            data = howItWorksMapper.map(apiResponse.data),
            error = apiResponse.error
        )
    }
}
