package com.minenex.client.color

// Each value packs the component count into the upper 32 bits and an id into the lower 32 bits.
object ColorSpace2 {
    /**
     * Example: rgb is 3 shl 32, that is 12884901888; lab is that plus 2.
     */
    val rgb = (3L shl 32) or (0L and 0xFFFFFFFFL)
    val xyz = (3L shl 32) or (1L and 0xFFFFFFFFL)
    val lab = (3L shl 32) or (2L and 0xFFFFFFFFL)
    private val cmyk = (4L shl 32) or (3L and 0xFFFFFFFFL)

    /**
     * Whole-value equality, so spaces with equal component counts still differ by id.
     */
    fun equalsSpace(a: Long, b: Long): Boolean {
        return a == b
    }

    fun nameOf(space: Long): String {
        return when {
            equalsSpace(space, rgb) -> "Rgb"
            equalsSpace(space, xyz) -> "Xyz"
            equalsSpace(space, lab) -> "Lab"
            equalsSpace(space, cmyk) -> "Cmyk"
            else -> "Unknown"
        }
    }
}
