/*
 * Sends an opt-in for an event and reduces the repository result to a Boolean.
 */
package alnolia.client.minenex.com.campaign.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository

/**
 * UseCase to send optIn choice to the backend
 */
class CampaignOptInUseCase @Inject constructor(private val repository: TrackerCampaignRepository) : BaseUseCase<Void>() {

    /**
     * Returns true only when the result carries non-null data, so any error detail is dropped and
     * a null eventId is passed on unchanged.
     */
    suspend fun optIn(eventId: String?) = repository.optIn(eventId).data != null
}
