/*
 * Converts RGB colors from their own white point to a target one, using small helpers for 3x3
 * float matrices stored column-major. adapt checks the color space and white point, then
 * computeAdaptation sends both white points through the default adaptation matrix M and builds
 * M⁻¹·diag(gain)·M. adapt then applies that matrix after the color's existing transform. Helpers
 * that return a matrix allocate a new array, while multiplyVectorInPlace overwrites its vector
 * argument.
 */
package com.minenex.client.color

import kotlin.math.abs

// 3x3 matrices are stored column-major in arrays of nine floats.
object ColorAdaptation {

    // RGB colors are converted to the target white point; any other color is returned unchanged.
    fun adapt(colorOf2: Color2, targetWhitePoint: WhitePoint): Color2 {
        // Only colors whose model equals ColorSpace2.rgb are adapted; the packed Long ids are
        // compared exactly.
        if (ColorSpace2.equalsSpace(colorOf2.model(), ColorSpace2.rgb)) {
            val adapted = colorOf2 as AdaptedColor
            // If the white points match within the 0.001 tolerance, nothing is built and the input
            // object itself is returned.
            if (!isSameWhitePoint(adapted.whitePoint(), targetWhitePoint)) {
                val targetWhiteXyz = targetWhitePoint.toXyz()
                val srcWhite = adapted.whitePoint().toXyz()
                // multiply3x3(a, b) applies b first, so the color's existing transform runs before
                // the adaptation.
                val transform = multiply3x3(
                    computeAdaptation(ChromaticAdaptation.defaultAdaptation().matrix(), srcWhite, targetWhiteXyz),
                    adapted.transform(),
                )
                return AdaptedColor(adapted, transform, targetWhitePoint)
            }
        }
        return colorOf2
    }

    // Builds the adaptation matrix between two white points given in XYZ; src and dst are overwritten.
    fun computeAdaptation(
        transform: FloatArray,
        src: FloatArray,
        dst: FloatArray,
    ): FloatArray {
        // Both white points are moved into the space of the adaptation matrix; src and dst are
        // mutated, so their contents change for the caller.
        multiplyVectorInPlace(transform, src)
        multiplyVectorInPlace(transform, dst)
        // Per-channel gain from source to target white; for example, src (2,1,1) and dst (1,1,1)
        // give (0.5,1,1).
        val coeffs = floatArrayOf(
            dst[0] / src[0],
            dst[1] / src[1],
            dst[2] / src[2],
        )
        // The result is M⁻¹·diag(coeffs)·M, which scales in M's space and maps back; when all
        // coeffs are 1 it reduces to identity.
        return multiply3x3(
            invert3x3(transform),
            scaleRows(coeffs, transform),
        )
    }

    /**
     * Equal when both are the same object, or when x and y each differ by less than 0.001, so
     * 0.3127 and 0.3130 count as equal.
     */
    fun isSameWhitePoint(whitePoint1: WhitePoint, whitePoint2: WhitePoint): Boolean {
        return whitePoint1 === whitePoint2 ||
            (abs(whitePoint1.x - whitePoint2.x) < 0.001f && abs(whitePoint1.y - whitePoint2.y) < 0.001f)
    }

    /**
     * Divides the adjugate by the determinant; a singular matrix gives det 0 and therefore
     * infinite or NaN entries, with no exception.
     */
    fun invert3x3(m: FloatArray): FloatArray {
        val det = m[0] * (m[4] * m[8] - m[7] * m[5]) +
            m[3] * (m[7] * m[2] - m[1] * m[8]) +
            m[6] * (m[1] * m[5] - m[4] * m[2])
        val result = FloatArray(m.size)
        result[0] = (m[4] * m[8] - m[7] * m[5]) / det
        result[1] = (m[7] * m[2] - m[1] * m[8]) / det
        result[2] = (m[1] * m[5] - m[4] * m[2]) / det
        result[3] = (m[6] * m[5] - m[3] * m[8]) / det
        result[4] = (m[8] * m[0] - m[6] * m[2]) / det
        result[5] = (m[2] * m[3] - m[5] * m[0]) / det
        result[6] = (m[3] * m[7] - m[6] * m[4]) / det
        result[7] = (m[6] * m[1] - m[7] * m[0]) / det
        result[8] = (m[0] * m[4] - m[3] * m[1]) / det
        return result
    }

    /**
     * Returns a·b with index col*3+row, so result[3] is row 0 of a dotted with column 1 of b.
     */
    fun multiply3x3(a: FloatArray, b: FloatArray): FloatArray {
        val result = FloatArray(9)
        val a0 = a[0]; val a1 = a[1]; val a2 = a[2]
        val a3 = a[3]; val a4 = a[4]; val a5 = a[5]
        val a6 = a[6]; val a7 = a[7]; val a8 = a[8]
        val b0 = b[0]; val b1 = b[1]; val b2 = b[2]
        val b3 = b[3]; val b4 = b[4]; val b5 = b[5]
        val b6 = b[6]; val b7 = b[7]; val b8 = b[8]

        result[0] = a0 * b0 + a3 * b1 + a6 * b2
        result[1] = a1 * b0 + a4 * b1 + a7 * b2
        result[2] = a2 * b0 + a5 * b1 + a8 * b2
        result[3] = a0 * b3 + a3 * b4 + a6 * b5
        result[4] = a1 * b3 + a4 * b4 + a7 * b5
        result[5] = a2 * b3 + a5 * b4 + a8 * b5
        result[6] = a0 * b6 + a3 * b7 + a6 * b8
        result[7] = a1 * b6 + a4 * b7 + a7 * b8
        result[8] = a2 * b6 + a5 * b7 + a8 * b8

        return result
    }

    /**
     * Multiplies each row i of m by a[i], giving diag(a)·m; indices 0, 3 and 6 hold row 0.
     */
    fun scaleRows(a: FloatArray, m: FloatArray): FloatArray {
        val result = FloatArray(9)
        val ma0 = m[0] * a[0]
        val ma1 = m[1] * a[1]
        val ma2 = m[2] * a[2]
        result[0] = ma0
        result[1] = ma1
        result[2] = ma2
        result[3] = m[3] * a[0]
        result[4] = m[4] * a[1]
        result[5] = m[5] * a[2]
        result[6] = m[6] * a[0]
        result[7] = m[7] * a[1]
        result[8] = m[8] * a[2]
        return result
    }

    /**
     * x, y and z are copied first because later rows still need the original components after
     * result[0] is overwritten.
     */
    fun multiplyVectorInPlace(m: FloatArray, result: FloatArray) {
        val x = result[0]
        val y = result[1]
        val z = result[2]
        result[0] = transformRow0(x, y, z, m)
        result[1] = transformRow1(x, y, z, m)
        result[2] = transformRow2(x, y, z, m)
    }

    /**
     * Dots row 0 of a column-major matrix with (x, y, z); rows 1 and 2 use offsets 1 and 2.
     */
    fun transformRow0(x: Float, y: Float, z: Float, m: FloatArray): Float {
        return m[0] * x + m[3] * y + m[6] * z
    }

    fun transformRow1(x: Float, y: Float, z: Float, m: FloatArray): Float {
        return m[1] * x + m[4] * y + m[7] * z
    }

    fun transformRow2(x: Float, y: Float, z: Float, m: FloatArray): Float {
        return m[2] * x + m[5] * y + m[8] * z
    }
}
