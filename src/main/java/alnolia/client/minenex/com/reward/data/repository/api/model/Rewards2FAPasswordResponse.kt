/*
 * Immutable holder of three nullable fields; callers must handle null in each.
 */
package alnolia.client.minenex.com.reward.data.repository.api.model

data class Rewards2FAPasswordResponse(
    val codeResendCount: Int?,
    val sentBy: String?,
    val sentTo: String?,
)
