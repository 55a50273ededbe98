package alnolia.client.minenex.com.campaign.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository

/**
 * UseCase that loads overview data
 */
class CampaignProgressUseCase @Inject constructor(
    private val repository: TrackerCampaignRepository
) : BaseUseCase<Void>() {

    /**
     * The repository result is returned without mapping.
     */
    suspend fun getProgress(eventId: String) = repository.getProgressData(eventId)
}
