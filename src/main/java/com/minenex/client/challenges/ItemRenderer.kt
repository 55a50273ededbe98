/*
 * Renders the "how it works" item at a given index of a lazy list, with 24dp horizontal and 8dp
 * vertical padding.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.minenex.client.display.HowItWorksSection

class ItemRenderer(
    private val items: List<HowItWorksSection.Item>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        // HowItWorksItem is given 0 as its change flags, not the value this lambda receives.
        HowItWorksItem(
            item = item,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            composer = composer,
            changed = 0,
        )
    }
}
