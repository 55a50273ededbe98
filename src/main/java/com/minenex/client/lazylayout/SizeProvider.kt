/*
 * Function adapter returning the scroller's maxOffset, read afresh on each invocation.
 */
package com.minenex.client.lazylayout

internal class SizeProvider(private val scroller: Scroller) : kotlin.Function0<Float> {
    override fun invoke(): Float {
        return scroller.maxOffset()
    }
}
