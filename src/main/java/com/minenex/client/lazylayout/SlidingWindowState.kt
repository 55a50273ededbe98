package com.minenex.client.lazylayout

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.math.max

/**
 * Exposes a range of indices around the current window.
 */
class SlidingWindowState(initialIndex: Int) : State<IntRange> {
    private val state = mutableStateOf(windowFor(initialIndex))
    private var index = initialIndex

    override val value: IntRange
        get() = state.value

    fun updateIndex(index: Int) {
        // Index 45 maps to window 30; range max(30-100, 0) until 30+30+100, so 0..159.
        if (index != this.index) {
            this.index = index
            val new = windowFor(index)
            // IntRange compares by value, so a move inside the same window stores an equal range
            // and no reader is invalidated.
            state.value = new
        }
    }

    /**
     * Each window is 30 items long.
     * The range adds `MAX_COMPOSITION_COUNT` items on each side of the window.
     *
     * | WINDOW N | WINDOW N+1 | WINDOW N+2 | WINDOW N+3 |
     *        ^~~~~~~~~~~~~~~~~~~~~^
     *                   ^
     *                   | - the window is moved when index is updated
     */
    private fun windowFor(index: Int): IntRange {
        // calculate the start of a new window as a multiple of `MAX_COMPOSITION_SIZE`
        val window = index / MAX_COMPOSITION_SIZE * MAX_COMPOSITION_SIZE
        // extend the window by `MAX_COMPOSITION_COUNT` items on both sides
        val windowSize =
            max(window - MAX_COMPOSITION_COUNT, 0) until window + MAX_COMPOSITION_SIZE + MAX_COMPOSITION_COUNT
        // Index 200 gives window 180 and range 80..309; the start never drops below 0.
        return windowSize
    }

    private companion object WindowKey {
        const val MAX_COMPOSITION_COUNT = 100
        const val MAX_COMPOSITION_SIZE = 30
    }
}
