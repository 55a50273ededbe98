/*
 * Positive and negative feedback reasons; either list may be absent.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class FeedbackReasonResponse(
  val positive: List<String>?,
  val negative: List<String>?
)
