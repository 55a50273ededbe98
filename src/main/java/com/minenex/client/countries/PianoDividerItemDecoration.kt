/*
 * Adds horizontal gaps between RecyclerView items and paints a drawable into them. getItemOffsets
 * reserves a gap to the left of each item and to the right of the last one. onDraw places the
 * drawable just right of each visible child, spanning the parent's padded height.
 */
package com.minenex.client.countries

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class PianoDividerItemDecoration(context: Context, @DrawableRes resId: Int) :
    RecyclerView.ItemDecoration() {

    private val divider = ResourcesCompat.getDrawable(context.resources, resId, context.theme)

    /**
     * Both sizes come from the drawable's intrinsic height, falling back to 80 px when the
     * drawable did not load.
     */
    private val dividerWidth: Int = divider?.intrinsicHeight ?: 80

    private val dividerHeight: Int = divider?.intrinsicHeight ?: 80

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        val dividerLeft: Int = dividerHeight

        // Left offset for every item, right offset as well for the last item
        outRect.left = dividerLeft
        // With itemCount 5, only position 4 gets a right gap. With no adapter the comparison is
        // against null and never matches.
        if (position == parent.adapter?.itemCount?.minus(1)) {
            outRect.right = dividerLeft
        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (child in parent.children) {
            // A child whose right edge is at 300, with a 16 px divider, gets the drawable from x
            // 300 to 316, inside the next item's left offset.
            val left = child.right

            val dividerTop = parent.paddingTop
            val dividerRight = left + dividerWidth
            val dividerBottom: Int = parent.height - parent.paddingBottom

            val rect = Rect(left, dividerTop, dividerRight, dividerBottom)
            val d = divider?.also {
                it.bounds = rect

            }
            d?.draw(c)
        }

    }

}
