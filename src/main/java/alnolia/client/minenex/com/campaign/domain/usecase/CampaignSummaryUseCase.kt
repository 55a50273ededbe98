package alnolia.client.minenex.com.campaign.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository

/**
 * UseCase that loads progress summary data
 */
class CampaignSummaryUseCase @Inject constructor(
    private val repository: TrackerCampaignRepository
) : BaseUseCase<Void>() {

    /**
     * Delegates directly; the repository result is returned without mapping.
     */
    suspend fun getSummary(eventId: String) = repository.getSummaryData(eventId)
}
