package com.minenex.client.audio

import android.content.res.Resources
import android.graphics.Color
import alnolia.client.minenex.com.base.utils.ColorParser

/**
 * The app's ColorResolver: a colour string, else the fallback colour string or colour resource.
 */
class ResourceProvider(resources: Resources) : ColorResolver {
    private val parser = ColorParser(resources)

    override fun parseColorOrDefault(color: String, fallback: String): Int =
        try {
            Color.parseColor(color)
        } catch (e: RuntimeException) { // an unknown colour, or an empty string
            Color.parseColor(fallback)
        }

    override fun resolveColor(colorResId: Int, color: String): Int = parser.parseColor(color, colorResId)
}
