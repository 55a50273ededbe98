/*
 * Clamps newValue / maxValue into 0..1, so 150 over 100 gives 1.
 */
package alnolia.client.minenex.com.base.utils

import kotlin.math.max
import kotlin.math.min

object MathUtils {
    fun normalise(newValue: Float, maxValue: Float): Float = max(0.0f, min(1.0f, newValue / maxValue))
}
