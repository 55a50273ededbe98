/*
 * Holds an array that grows to fit any index written to it.
 */
package com.minenex.client.internal

import java.util.concurrent.atomic.AtomicReferenceArray

class ResizableArray<T>(initialSize: Int) {
    /**
     * Volatile, so readers see the newest array once setAt has copied it and published it.
     */
    @Volatile
    private var array: AtomicReferenceArray<T> = AtomicReferenceArray(initialSize)

    fun size() = array.length()

    fun getOrNull(index: Int): T? {
        val arr = this.array
        // An index past the end gives null instead of throwing.
        return if (index < arr.length()) arr[index] else null
    }

    fun setAt(index: Int, value: T) {
        var arr = this.array
        if (index < arr.length()) {
            arr[index] = value
        } else {
            val minSize = index + 1
            // Grows to double the length or to index + 1, whichever is larger. Length 4 with index
            // 5 gives 8, and with index 20 gives 21.
            arr = AtomicReferenceArray<T>(if (minSize < arr.length() * 2) arr.length() * 2 else minSize).also { newArray ->
                for (i in 0 until arr.length()) newArray[i] = arr[i]
            }
            arr[index] = value
            // Published only after the copy and the write, so readers never see a partly filled
            // array.
            this.array = arr
        }
    }
}
