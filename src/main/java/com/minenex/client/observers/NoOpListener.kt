/*
 * An event handler that accepts any ListenerEvent and does nothing with it.
 */
package com.minenex.client.observers

import com.minenex.client.compose.ListenerHost.ListenerEvent

internal object NoOpListener : (ListenerEvent) -> Unit {
    override fun invoke(event: ListenerEvent) {
    }
}
