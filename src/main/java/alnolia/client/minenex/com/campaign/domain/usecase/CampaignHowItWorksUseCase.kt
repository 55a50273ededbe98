package alnolia.client.minenex.com.campaign.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository

/**
 * UseCase that loads how-it-works data
 */
class CampaignHowItWorksUseCase @Inject constructor(
    private val repository: TrackerCampaignRepository
) : BaseUseCase<Void>() {

    /**
     * Passes the id straight through; the repository result is returned without mapping.
     */
    suspend fun getHowItWorks(eventId: String) = repository.getHowItWorks(eventId)
}
