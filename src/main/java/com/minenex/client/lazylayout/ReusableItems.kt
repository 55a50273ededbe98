package com.minenex.client.lazylayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import com.minenex.client.compose.LocalPresenter

// Keeps a slot for [value] at [index] and provides it to [content] as the current presenter.
@Composable
fun ReusableItem(
    value: Any,
    index: Int,
    reusableOwner: ReusableOwner,
    content: @Composable () -> Unit
) {
    // A new slot is made only when value or owner changes.
    val slot = remember(value, reusableOwner) { ReusableSlot(value, reusableOwner) }
    // Index is refreshed on every composition without replacing the slot.
    slot.setIndex(index)
    slot.setPresenter(LocalPresenter.current)
    // When the slot changes or leaves composition, all its acquires are released.
    DisposableEffect(slot) { ReleaseListener(slot) }
    // Descendants see the slot, not the parent presenter, as LocalPresenter.
    CompositionLocalProvider(LocalPresenter provides slot, content = content)
}
