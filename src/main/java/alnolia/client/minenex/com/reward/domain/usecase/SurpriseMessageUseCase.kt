/*
 * Fetches the surprise message from the reward repository, maps it to a SurpriseMessage and
 * returns it with any repository error in Data.
 */
package alnolia.client.minenex.com.reward.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.reward.data.repository.RewardRepository
import alnolia.client.minenex.com.reward.domain.model.SurpriseMessage

/**
 * This public class SurpriseMessageUseCase will handle the domain logic for surprise message
 */
internal class SurpriseMessageUseCase @Inject constructor(
    private val repository: RewardRepository
) : BaseUseCase<Void>() {

    suspend fun getSurpriseMessage(): Data<SurpriseMessage> {
        val data = repository.getSurpriseMessage()
        val response = data.data
        // A null response leaves the message null. Missing points become empty through orEmpty,
        // and a missing description falls back to the fixed thank-you text below.
        val message = response?.let {
            SurpriseMessage(
                    points = it.points.orEmpty(),
                    imageUrl = it.imageUrl,
                    description = it.description
                            ?: "Thanks for shopping. Scan your Nectar card on your next shop for another surprise."
            )
        }
        return Data(message, data.error)
    }
}
