/*
 * Each h call runs the stored block once, with the collector as its receiver.
 */
package com.minenex.client.v9

internal class C<T>(
    private val block: suspend g<T>.() -> Unit,
) : a<T>() {
    override suspend fun h(collector: com.minenex.client.w9.v<T>) {
        collector.block()
    }
}
