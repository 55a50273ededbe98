/*
 * Makes smooth scrolls end with the target item centred in the RecyclerView.
 * smoothScrollToPosition hands a centring scroller to startSmoothScroll, which asks that scroller
 * for the distance to move the item.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal class CenterLinearLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // For an item spanning 100 to 300 in a box from 0 to 1000, the centres are 200 and
            // 500, so the item moves by 300 toward the end; snapPreference plays no part.
            val childCenter = viewStart + (viewEnd - viewStart) / 2
            val containerCenter = boxStart + (boxEnd - boxStart) / 2

            return containerCenter - childCenter
        }
    }
}
