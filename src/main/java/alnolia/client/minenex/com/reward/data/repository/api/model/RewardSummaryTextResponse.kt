/*
 * Holds a title and two confirmation text lines, each of which may be null.
 */
package alnolia.client.minenex.com.reward.data.repository.api.model

data class RewardSummaryTextResponse(
    val title: String?,
    val confirmationText1: String?,
    val confirmationText2: String?
)
