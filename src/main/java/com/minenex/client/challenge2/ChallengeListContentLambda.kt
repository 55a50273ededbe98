/*
 * Two-argument content callback that calls ActionList with the captured listener, items and
 * configuration, using its stored flags.
 */
package com.minenex.client.challenge2

import androidx.compose.runtime.Composer
import com.minenex.client.ui.CtaDisplayData
import kotlin.jvm.internal.Lambda

internal class ChallengeListContentLambda(
    private val callbacks: PageEventListener?,
    private val items: List<CtaDisplayData>,
    private val viewModel: ChallengeConfiguration,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is not used; changedFlags with its lowest bit set goes
        // through l, and defaultFlags passes through unchanged.
        val flags = com.minenex.client.H0.y.l(changedFlags or 1)
        ActionList(callbacks, items, viewModel, composer, flags, defaultFlags)
    }
}
