package com.minenex.client.countries

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ga.loyalty.android.nectar.activities.R
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

/**
 * A custom decoration for adding dividers to items in a RecyclerView.
 *
 * This decoration draws the divider drawable along the right edge of each child item.
 */
class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * When this is null, nothing is drawn and both sizes below fall back to 80.
     */
    private val divider: Drawable? = ResourcesCompat.getDrawable(
        context.resources,
        R.drawable.divider,
        context.theme
    )

    /**
     * The width of the drawn divider. It is taken from the divider's intrinsic height, or 80 when there is no divider.
     */
    private val dividerWidth = divider?.intrinsicHeight ?: 80

    /**
     * The height of the divider. This is based on the intrinsic height of the [divider], or 80 when there is none.
     */
    private val dividerHeight = divider?.intrinsicHeight ?: 80

    /**
     * Retrieves the item offsets for dividers. This sets the top margin for each item and adds additional
     * bottom margin for the last item.
     *
     * @param outRect The Rect to set the bounds for the item's margins.
     * @param view The view of the item.
     * @param parent The parent RecyclerView.
     * @param state The current state of the RecyclerView.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // Set the top margin to create space between items.
        outRect.top = dividerHeight

        // Add additional bottom margin for the last item.
        parent.adapter?.let {
            // Only the last adapter position gets the extra space: with 10 items, position 9 gets
            // a bottom of twice dividerHeight (160 with no divider). Without an adapter, no bottom
            // offset is set.
            if (position == it.itemCount - 1) {
                outRect.bottom = dividerHeight * 2
            }
        }
    }

    /**
     * Draws the dividers onto the canvas. Iterates through the children in the RecyclerView and draws the
     * divider at the right edge of each of them.
     *
     * @param canvas The canvas on which the dividers are drawn.
     * @param parent The parent RecyclerView.
     * @param state The current state of the RecyclerView.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (child in parent.children) {
            // Each divider spans dividerWidth pixels to the right of the child: a child ending at
            // 300 with width 2 gives 300 to 302.
            val bounds = Rect()
            bounds.left = child.right
            bounds.top = parent.paddingTop
            bounds.right = bounds.left + dividerWidth
            bounds.bottom = parent.height - parent.paddingBottom

            // Safe calls make drawing a no-op when there is no divider.
            divider?.bounds = bounds
            divider?.draw(canvas)
        }
    }
}
