/*
 * Holds a shared lazy-list item composable that only adds vertical space.
 */
package com.minenex.client.challenge2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ChallengeComposables {

    /**
     * Emits one 24 dp tall spacer inside the calling LazyItemScope.
     */
    val itemComposable: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }
}
