/*
 * Captures padding, configuration, display data, an index array, a view model and an index, so
 * that a later composable call renders ChallengeDetails with exactly these arguments in this
 * order.
 */
package com.minenex.client.challenge2

import androidx.compose.runtime.Composable
import com.minenex.client.display.CampaignPodViewModel
import com.minenex.client.display.DetailDisplayData
import androidx.compose.foundation.layout.PaddingValues

class ComposeRenderAction(
    private val padding: PaddingValues,
    private val config: ChallengeConfiguration,
    private val data: DetailDisplayData,
    private val indices: IntArray,
    private val viewModel: CampaignPodViewModel,
    private val index: Int
) {

    @Composable operator fun invoke() {
        ChallengeDetails(padding, config, data, indices, viewModel, index)
    }
}
