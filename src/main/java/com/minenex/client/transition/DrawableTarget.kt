package com.minenex.client.transition

import android.graphics.drawable.Drawable
import com.minenex.client.target.ImageTarget

/** A base [ImageTarget] for drawables. */
interface DrawableTarget : ImageTarget {

    /**
     * The drawable currently shown, or null; a crossfade starts from it.
     */
    fun getDrawable(): Drawable?
}
