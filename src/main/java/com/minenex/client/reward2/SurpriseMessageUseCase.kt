/*
 * Fetches the surprise message from RewardRepository and turns it into a SurpriseMessage, passing
 * the repository's error through unchanged. A null payload gives null data, while a present
 * payload becomes a message whose text fields and list of calls to action are never null.
 */
package com.minenex.client.reward2

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.cta.Cta
import com.minenex.client.cta.CtaType
import com.minenex.client.reward.SurpriseMessage
import alnolia.client.minenex.com.reward.data.repository.RewardRepository

class SurpriseMessageUseCase(
    private val repository: RewardRepository,
) : SubscriptionTracker<Nothing>() {

    /**
     * The result can hold both data and an error, since the two are copied from the repository
     * response independently.
     */
    suspend fun getSurpriseMessage(): ApiResponse<SurpriseMessage?> =
        repository.getSurpriseMessage().run {
            ApiResponse(data = data?.run {
                // Missing text fields become empty strings, so the message never holds null text.
                                SurpriseMessage(title = title ?: "",
                    eventName = eventName ?: "",
                    theme = theme ?: "",
                    points = points ?: "",
                    imageUrl = imageUrl ?: "",
                    description =  description ?: "",
                    subtitle =  this.subtitle ?: "",
                    ctas = ArrayList<Cta>().apply {
                        // A null ctas list leaves the list empty. Each entry's text becomes its
                        // title, falling back to an empty string, and its type is converted with
                        // CtaType.fromValue.
                        ctas?.forEach { cta ->
                            add(
                                cta.run {
                                    // url is always left empty.
                                    Cta(title = text ?: "",
                                        type = CtaType.fromValue(type),
                                        url = "")
                                }
                            )
                        }
                    }
                )
            }, error = error)
        }
}
