/*
 * Lazy list item that shows a section's title and description as one paragraph, always passing 64
 * as the change flags.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.minenex.client.display.HowItWorksSection

internal class ListItemLambda(
    private val section: HowItWorksSection,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        HowItWorksParagraph(section.title, section.description, composer, 64)
    }
}
