/*
 * Holds the display data and click handler so the Scaffold's content slot can pass its
 * innerPadding on to OptInComposables.OptInContents.
 */
package com.minenex.client.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.minenex.client.display.OptInDisplayData

class OptInContentsLambda(
    private val displayData: OptInDisplayData,
    private val onClick: (() -> Unit)?,
) {
    @Composable
    fun invoke(innerPadding: PaddingValues) {
        OptInComposables.OptInContents(
            displayData,
            onClick,
            innerPadding,
        )
    }
}
