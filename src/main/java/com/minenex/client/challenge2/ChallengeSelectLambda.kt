/*
 * Zero-argument callback that passes the captured item's title and link to onNavigate, and does
 * nothing when the listener is null.
 */
package com.minenex.client.challenge2

import com.minenex.client.ui.CtaDisplayData
import kotlin.jvm.internal.Lambda

internal class ChallengeSelectLambda(
    private val onSelect: PageEventListener?,
    private val item: CtaDisplayData,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        this.onSelect?.onNavigate(this.item.title, this.item.link)
    }
}
