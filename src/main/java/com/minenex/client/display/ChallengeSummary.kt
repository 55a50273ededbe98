package com.minenex.client.display

import com.minenex.client.balance.Balance

/**
 * The summary of a marketing event: its title, the points pod when the event asks for one, the
 * banner and one step per summary pod.
 */
data class ChallengeSummary(
    val title: String?,
    val balance: Balance?,
    val header: SummaryHeader?,
    val steps: List<ChallengeStep>
) {
    data class SummaryHeader(val imageUrl: String, val description: String)

    /** The kind of a summary pod, as the server names it. */
    enum class ChallengeType {
        CHALLENGE,
        FEEDBACK
    }

    data class ChallengeStep(
        val title: String,
        val type: ChallengeType,
        val subtitle: String,
        val description: String,
        val imageUrl: String,
        val logoUrl: String,
        val cta: String,
        val brandId: String,
        val brandName: String,
        val items: List<ChallengeItem>
    ) {
        /** One challenge of the pod: the icon and the text of its state. */
        data class ChallengeItem(val iconRes: Int, val labelRes: Int)
    }
}
