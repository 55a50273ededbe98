/*
 * Composable lambda that shows a fixed title, passing its stored change flags with the lowest bit
 * set, so 4 becomes 5.
 */
package com.minenex.client.challenges

import androidx.compose.runtime.Composer

internal class TitleLambda(
    private val title: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        HowItWorksTitle(
            title = title,
            composer = composer,
            changed = this.changed or 1,
        )
    }
}
