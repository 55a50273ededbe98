/*
 * Wraps the single, non-null body text of a campaign feedback request.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class CampaignFeedbackRequest(
    val body: String
)
