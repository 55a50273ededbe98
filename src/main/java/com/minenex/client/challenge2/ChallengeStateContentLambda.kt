/*
 * Two-argument content callback that calls ChallengeScaffold with the captured indices, retry
 * action, listener, configuration, detail data and CampaignPodViewModel.
 */
package com.minenex.client.challenge2

import androidx.compose.runtime.Composer
import com.minenex.client.display.CampaignPodViewModel
import com.minenex.client.display.DetailDisplayData
import kotlin.jvm.internal.Lambda

internal class ChallengeStateContentLambda(
    private val indices: IntArray,
    private val onRetry: () -> Unit,
    private val callbacks: PageEventListener?,
    private val viewModel: ChallengeConfiguration,
    private val content: DetailDisplayData,
    private val modifierState: CampaignPodViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument is not used; changedFlags with bit 0 set goes through l, and
        // defaultFlags passes unchanged.
        val flags = com.minenex.client.H0.y.l(changedFlags or 1)
        ChallengeScaffold(indices, onRetry, callbacks, viewModel, content, modifierState, composer, flags, defaultFlags)
    }
}
