/*
 * Function adapter that reads the scroller's current offset each time it is invoked.
 */
package com.minenex.client.lazylayout

internal class OffsetProvider(private val scroller: Scroller) : kotlin.Function0<Float> {
    override fun invoke(): Float {
        return scroller.offset()
    }
}
