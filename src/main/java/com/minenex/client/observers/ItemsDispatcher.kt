package com.minenex.client.observers

import com.minenex.client.compose.ListenerHost.ListenerEvent
import androidx.compose.runtime.MutableState

internal class ItemsDispatcher(
    private val items: List<Listener>,
    private val target: Listener?,
    private val flag: Boolean,
    private val sink: MutableState<Unit>
) : (ListenerEvent) -> Unit {
    override fun invoke(event: ListenerEvent) {
        for (i in items.indices) {
            val item = items[i]
            // Identity check, so a listener that is equal to the target but a distinct instance is
            // still notified here.
            if (item !== target) {
                item.onEvent(event, flag)
            }
        }
        // The target is handled last, after all other items
        if (target != null) {
            target.onEvent(event, flag)
        }
        // Only the read matters; the value is ignored
        sink.value
    }
}
