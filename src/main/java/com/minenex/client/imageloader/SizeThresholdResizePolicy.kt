package com.minenex.client.imageloader

import com.minenex.client.size.Dimension
import com.minenex.client.size.Size

private class SizeThresholdResizePolicy : ResizePolicy {

    /**
     * A side not given in pixels never rules resizing out. For example, 300x80 px gives false.
     */
    override fun shouldResize(size: Size): Boolean {
        // A side given as 100 px or less rules the size out.
        val width = size.width
        if (width is Dimension.Pixels && width.px <= 100) return false
        val height = size.height
        return height !is Dimension.Pixels || height.px > 100
    }

    /**
     * This is re-read on every call rather than fixed at construction.
     */
    override fun isEnabled() = SystemLimits.hasCapacity()
}
