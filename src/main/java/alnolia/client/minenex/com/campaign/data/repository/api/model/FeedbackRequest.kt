/*
 * Body sent by sendFeedback; description defaults to null when omitted.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class FeedbackRequest(
  val marketingEventId: String,
  val review: String,
  val reason: String,
  val eventState: String,
  val description: String? = null
)
