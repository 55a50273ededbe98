/*
 * Holds the listener and display data so the screen's bottom bar can draw OptInButtons with the
 * accept and reject texts.
 */
package com.minenex.client.badge

import androidx.compose.runtime.Composable
import com.minenex.client.display.OptInDisplayData

class OptInButtonsLambda(
    private val listener: OptInListener?,
    private val displayData: OptInDisplayData,
) {
    @Composable
    fun invoke() {
        OptInComposables.OptInButtons(
            listener,
            displayData.acceptButtonText,
            displayData.rejectButtonText,
        )
    }
}
