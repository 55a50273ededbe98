/*
 * Maps a feedback-reason response to FeedbackReasons, where a null response or a null list becomes
 * an empty positive or negative list, never null.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.feedback.FeedbackReasons
import alnolia.client.minenex.com.campaign.data.repository.api.model.FeedbackReasonResponse

class FeedbackReasonMapper {

    fun map(dto: FeedbackReasonResponse?) = FeedbackReasons(
        positive = dto?.positive ?: emptyList(),
        negative = dto?.negative ?: emptyList(),
    )
}
