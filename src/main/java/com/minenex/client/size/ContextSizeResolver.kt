/*
 * Resolves a square size from the display: both sides take the larger of the screen's pixel width
 * and height, so 1080 by 2400 gives 2400 by 2400. Equality and hashing follow the context.
 */
package com.minenex.client.size

import android.content.Context
import kotlin.math.max

    class ContextSizeResolver(private val context: Context) : SizeResolver {

        override suspend fun size(): Size {
            val metrics = context.resources.displayMetrics
            val maxWidthHeightPx = max(metrics.widthPixels, metrics.heightPixels)
            val px = Dimension.Px(maxWidthHeightPx)
            return Size(px, px)
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is ContextSizeResolver && context == other.context
        }

        override fun hashCode(): Int {
            return context.hashCode()
        }
    }
