/*
 * Wraps a Waiter handle; its text form names the wrapped handle.
 */
package com.minenex.client.channel

import com.minenex.client.channel.Waiter

internal class WaiterEB(@JvmField val handle: Waiter)
{
    override fun toString(): String = "WaiterEB($handle)"
}
