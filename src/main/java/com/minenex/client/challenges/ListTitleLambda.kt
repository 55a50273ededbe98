/*
 * Lazy list item that shows only a section's title, passing 0 as the change flags instead of the
 * received value.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.minenex.client.display.HowItWorksSection

internal class ListTitleLambda(
    private val section: HowItWorksSection,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        HowItWorksTitle(section.title, composer, changed = 0)
    }
}
