/*
 * Holds a single item lambda scoped to LazyItemScope, so it can be passed wherever lazy-list item
 * content is expected; its only output is a fixed 40dp-tall spacer.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Bullets {
    // List item that only adds vertical space
    val defaultContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(40.dp)
        )
    }
}
