/*
 * Scroll listener that, once scrolling stops, asks the first attached child rows to start or
 * cancel their seen-event timer.
 */
package alnolia.client.minenex.com.offer.presentation.ui.extension

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * Handles the active tracking background calculation.
 */
class TrackedRecyclerViewOnScrollListener @Inject constructor() : RecyclerView.OnScrollListener() {

    companion object {

        private const val MAX_COUNT = 5
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The check runs only on idle, so rows are re-checked where the list settles, not on every
        // scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val maxIndex = if (recyclerView.childCount > MAX_COUNT) {
                MAX_COUNT
            } else {
                recyclerView.childCount
            }

            // The range is inclusive. With 8 children, maxIndex is 5 and indices 0 to 5 are
            // visited. With 3 children, index 3 is also tried, and the null from getChildAt there
            // is skipped by the ?.let.
            for (i in 0..maxIndex) {
                recyclerView.getChildAt(i)?.let { it ->
                    recyclerView.getChildViewHolder(it).let { childHolder ->
                        if (childHolder is TrackedViewHolderExtension) {
                            childHolder.terminateOrActivateOnScreenStatus()
                        }
                    }
                }
            }
        }
    }
}
