/*
 * Holds a chromaticity pair and converts it to XYZ with Y set to 1.
 */
package com.minenex.client.color

data class WhitePoint(val x: Float, val y: Float) {
    /**
     * For example, (0.3127, 0.3290) gives about (0.9505, 1, 1.0891); a y of 0 yields infinite or
     * NaN entries.
     */
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)
}
