/*
 * Contract for choosing a colour int from light and dark variants, by string or by resource id.
 */
package com.minenex.client.theme

interface ColorResolver {
    fun resolveColor(
        lightColor: String,
        lightFallback: String,
        darkColor: String,
        darkFallback: String,
    ): Int

    fun resolveColorById(
        colorResId: Int,
        lightColor: String,
        darkColor: String,
    ): Int
}
