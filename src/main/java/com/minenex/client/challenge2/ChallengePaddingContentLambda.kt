/*
 * Content callback that receives padding, records whether the padding changed, skips when the
 * composer allows it, and otherwise draws ChallengeDetails with the configuration's theme.
 */
package com.minenex.client.challenge2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.minenex.client.display.CampaignPodViewModel
import com.minenex.client.display.DetailDisplayData
import kotlin.jvm.internal.Lambda

internal class ChallengePaddingContentLambda(
    private val viewModel: ChallengeConfiguration,
    private val content: DetailDisplayData,
    private val indices: IntArray,
    private val modifierState: CampaignPodViewModel,
    private val outerChanged: Int,
) : Lambda<Unit>(3),
    (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Record whether the padding differs from the previous composition
        if ((dirty and 0xe) == 0) {
            // For example, changed 0x10 with an unchanged padding gives dirty 0x12.
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }
        // Masking 0x12 with 0x5b gives 18, so a skipping composer jumps to the group end instead
        // of drawing.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val theme = viewModel.theme
            // Bits 10 to 12 of outerChanged move into 0x70, so 0x400 becomes 0x10, next to the
            // padding bits and the fixed 0x9200.
            val flags = (dirty and 0xe) or 0x9200 or ((outerChanged shr 6) and 0x70)
            ChallengeDetails(padding, viewModel, content, indices, modifierState, theme, composer, flags, 0)
        }
    }
}
