/*
 * Draws a fixed 40dp blank gap. SpacerComposables holds the single shared instance that ends the
 * opt-in list.
 */
package com.minenex.client.badge

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SpacerLambda {
    @Composable
    fun invoke() {
        Spacer(Modifier.height(40.dp))
    }
}
