/*
 * Loads the Terms and Conditions content for an event by delegating to the repository.
 */
package alnolia.client.minenex.com.campaign.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository

/**
 * UseCase that loads Terms&Conditions content
 */
class CampaignTermsConditionsUseCase @Inject constructor(private val repository: TrackerCampaignRepository) : BaseUseCase<Void>() {

    /**
     * A null eventId is passed through, and the repository result is returned without mapping.
     */
    suspend fun getTermsAndConditions(eventId: String?) = repository.getTermsAndConditions(eventId)
}
