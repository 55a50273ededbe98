/*
 * Holds shared empty arrays and two binary searches over the sorted prefix of an int or long
 * array. Each search returns the index of a match, or the inverted insertion point when the value
 * is absent.
 */
package com.minenex.client.Defaults

internal object ArrayUtils {

    @JvmField
    val EMPTY_OBJECTS: Array<Any> = emptyArray()
    @JvmField
    val EMPTY_INTS: IntArray = IntArray(0)

    @JvmField
    val EMPTY_LONGS: LongArray = LongArray(0)

    // Returns the index of value, or the inverted insertion point when it is absent
    @JvmStatic
    fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
        var low = 0
        // Only the first size elements are searched, and they must be sorted ascending. A size of
        // 0 skips the loop and returns -1.
        var high = size - 1
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows Int.
            val midVal = (low + high).ushr(1)
            val current = array[midVal]
            when {
                current < value -> low = midVal + 1
                current > value -> high = midVal - 1
                else -> return midVal
            }
        }
        // At this point low is where the value would be inserted, and inverting it makes the
        // result negative. For example, searching for 5 in [1, 3, 7] ends with low = 2 and returns
        // -3.
        return low.inv()
    }
    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val midVal = (low + high).ushr(1)
            val current = array[midVal]
            when {
                current < value -> low = midVal + 1
                current > value -> high = midVal - 1
                else -> return midVal
            }
        }
        return low.inv()
    }

}
