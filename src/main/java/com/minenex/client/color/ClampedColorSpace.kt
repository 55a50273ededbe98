/*
 * Routes every component-handling override of Color2 through one private clamp helper. As a
 * result, the in-place array methods, the single-value method, the packing and the conversion all
 * see bounded values, and the min and max queries report the same bounds for every component
 * index.
 */
package com.minenex.client.color

import com.minenex.client.graphics.ComposeColors

// Color space whose components are clamped to the range [-2, 2].
class ClampedColorSpace(name: String, model: Long, id: Int) : Color2(name, model, id) {
    private fun clamp(value: Float): Float = value.coerceIn(-2.0f, 2.0f)

    /**
     * Writes the clamped values back into the caller's array and returns that same array; it needs
     * at least three entries and leaves any beyond index 2 unchanged.
     */
    override fun clampComponents(components: FloatArray): FloatArray {
        components[0] = clamp(components[0])
        components[1] = clamp(components[1])
        components[2] = clamp(components[2])
        return components
    }

    /**
     * The result depends on z alone, for example (0, 0, 5) gives 2.
     */
    override fun clampThird(x: Float, y: Float, z: Float): Float = clamp(z)

    override fun getMaxValue(component: Int): Float = 2.0f

    override fun getMinValue(component: Int): Float = -2.0f

    // Packs the clamped x into the high 32 bits and the clamped y into the low 32 bits.
    override fun packComponents(x: Float, y: Float, z: Float): Long {
        val clampedX = clamp(x)
        val clampedY = clamp(y)
        val xBits: Long = java.lang.Float.floatToRawIntBits(clampedX).toLong()
        val yBits: Long = java.lang.Float.floatToRawIntBits(clampedY).toLong()
        // Masking y keeps the sign-extended bits of a negative y out of the x half; for example, x
        // of 3 clamps to 2 and lands as 0x40000000 in the high word, and z never enters the
        // result.
        return yBits and 4294967295L or (xBits shl 32)
    }

    override fun clampArray(components: FloatArray): FloatArray {
        components[0] = clamp(components[0])
        components[1] = clamp(components[1])
        components[2] = clamp(components[2])
        return components
    }

    override fun convertToSpace(x: Float, y: Float, z: Float, alpha: Float, space: Color2): Long {
        // Alpha is passed through without clamping.
        return ComposeColors.packColor(clamp(x), clamp(y), clamp(z), alpha, space)
    }
}
