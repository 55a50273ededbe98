package com.minenex.client.badge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.minenex.client.button.CloseIconButton

/**
 * Puts a CloseIconButton in the top app bar. A null onClick is passed through unchanged.
 */
class TopBarLambda(
    private val onClick: (() -> Unit)?,
) {
    @Composable
    fun invoke(scope: RowScope) {
        CloseIconButton(onClick)
    }
}
