package com.minenex.client.tracking

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

/**
 * When the RecyclerView stops scrolling, let the first few children re-check their visibility.
 */
class ScrollTracker : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(
    recyclerView: RecyclerView,
    newState: Int
  ) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      // The range is inclusive, so up to six children are checked; an index equal to childCount
      // yields null and is skipped.
      for (i in 0..min(5, recyclerView.childCount)) {
        val childAt = recyclerView.getChildAt(i) ?: continue
        when (val viewHolder = recyclerView.getChildViewHolder(childAt)) {
          is ImpressionViewHolder -> viewHolder.updateTracking()
        }
      }
    }
  }
}
