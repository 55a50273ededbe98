/*
 * Called once per lazy-list row with a row index. The index selects a step from the list, and that
 * step's status decides which step composable is drawn. The two callbacks are passed through
 * unchanged.
 */
package com.minenex.client.challenge2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.minenex.client.challenges.ChallengeStepLayout
import com.minenex.client.challenges.FeedbackPod
import com.minenex.client.display.ChallengeSummary

// Shows the composable that matches the status of the step at the given index
internal class ChallengeItemContent(
    val items: List<ChallengeSummary.ChallengeStep>,
    val thirdStateContent: Function0<Any?>,
    val flags: Int,
    val secondStateContent: Function1<Any?, Any?>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException for an index outside items, so the list's item count
        // must match items.size.
        val item = items[index]
        val status = item.status

        // INACTIVE draws a summary, ACTIVE a step layout fed secondStateContent, and COMPLETED a
        // feedback pod that calls thirdStateContent on click; any other status draws nothing for
        // that row.
        when (status) {
            ChallengeSummary.Status.INACTIVE -> com.minenex.client.display.ChallengeSummary(item)

            ChallengeSummary.Status.ACTIVE -> ChallengeStepLayout(
                currentStep = item,
                content = secondStateContent
            )

            ChallengeSummary.Status.COMPLETED -> FeedbackPod(challengeStep = item, onClick = thirdStateContent)

            else -> {}
        }
    }
}
