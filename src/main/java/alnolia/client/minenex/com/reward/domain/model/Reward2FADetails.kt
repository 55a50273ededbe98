/*
 * Immutable record of a code's resend count and its sentBy and sentTo strings, Serializable so it
 * can travel as serialized data.
 */
package alnolia.client.minenex.com.reward.domain.model

import java.io.Serializable

data class Reward2FADetails(
    val codeResendCount: Int,
    val sentBy: String,
    val sentTo: String
) : Serializable
