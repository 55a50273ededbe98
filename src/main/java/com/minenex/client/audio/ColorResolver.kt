package com.minenex.client.audio

/**
 * Colours that the APIs send as strings ("#8520F7"), with a fallback when a string is no colour.
 */
interface ColorResolver {
    fun parseColorOrDefault(color: String, fallback: String): Int

    fun resolveColor(colorResId: Int, color: String): Int
}
