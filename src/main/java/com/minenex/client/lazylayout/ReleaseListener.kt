/*
 * Effect result that drops every reference the slot still holds once the effect is disposed.
 */
package com.minenex.client.lazylayout

import androidx.compose.runtime.DisposableEffectResult

internal class ReleaseListener(private val slot: ReusableSlot) : DisposableEffectResult {
    override fun dispose() {
        slot.releaseAll()
    }
}
