/*
 * Holds display data, a listener and configuration, and when invoked as a composable renders
 * data.ctas through ActionList.
 */
package com.minenex.client.challenge2

import androidx.compose.runtime.Composable
import com.minenex.client.display.DetailDisplayData

class ChallengeListContent(
    private val data: DetailDisplayData,
    private val listener: PageEventListener,
    private val config: ChallengeConfiguration
) {

    @Composable operator fun invoke() {
        ActionList(listener, data.ctas, config)
    }
}
