/*
 * An ItemDecoration that pads every item on the top, left and right by the drawable's intrinsic
 * height, or by 80 px when the drawable is null. It gives the last item four times that at the
 * bottom and draws the drawable as a vertical strip to the right of each child.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.base.extension.getCompatDrawable

private const val DEFAULT_SIZE = 80

class RecyclerHorizontalVerticalDivider(context: Context, resId: Int) :
    RecyclerView.ItemDecoration() {
    private val dividerDrawable = context.getCompatDrawable(resId)
    /**
     * Both width and height are taken from intrinsicHeight.
     */
    private val dividerWidth =
        if (dividerDrawable != null) dividerDrawable.intrinsicHeight else DEFAULT_SIZE
    private val dividerHeight =
        if (dividerDrawable != null) dividerDrawable.intrinsicHeight else DEFAULT_SIZE

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This runs on every offset pass and overwrites any bottom padding set elsewhere.
        parent.setPadding(0, 0, 0, dividerHeight)
        val position: Int = parent.getChildAdapterPosition(view)
        rect.top = dividerHeight

        rect.right = dividerWidth
        rect.left = dividerWidth

        if (parent.adapter != null && position == parent.adapter!!.itemCount - 1) {
            // For example, a 20 px drawable gives the last item 80 px below it.
            rect.bottom = dividerHeight * 4
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.children.forEach { child ->
            val left = child.right
            val top = parent.paddingTop
            val right = left + dividerWidth
            // Each strip spans the parent's height inside its vertical padding.
            val bottom = parent.height - parent.paddingBottom

            dividerDrawable?.bounds = Rect(left, top, right, bottom)
            dividerDrawable?.draw(canvas)
        }
    }
}
