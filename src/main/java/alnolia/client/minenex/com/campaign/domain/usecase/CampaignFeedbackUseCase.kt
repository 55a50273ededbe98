/*
 * Sends a feedback text for an event through the repository and returns its outcome as
 * UseCase.Data.
 */
package alnolia.client.minenex.com.campaign.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository

/**
 * UseCase to send feedback/we will message back to the backend
 */
class CampaignFeedbackUseCase @Inject constructor(private val repository: TrackerCampaignRepository) : BaseUseCase<Void>() {

    /**
     * Callers pass the feedback first, but the repository takes eventId first, so the arguments
     * are swapped here.
     */
    suspend fun sendFeedback(feedback: String, eventId: String) =
        repository.sendFeedback(eventId, feedback).run {
            // The repository result's data and error are copied as they are into UseCase.Data.
            UseCase.Data(data, error)
        }
}
