/*
 * Base adapter that cancels per-row tracking when a row leaves the window or is recycled. It adds
 * one injected scroll listener to the RecyclerView it is attached to, removes it on detach, and
 * records that RecyclerView in parentRecyclerView.
 */
package alnolia.client.minenex.com.offer.presentation.ui.extension

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * RecyclerView.Adapter equivalent that extends the adapter-type cleanups such as tracking, as well as scroll listener.
 */
abstract class TrackedRecyclerViewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be injected before the adapter is attached, because onAttachedToRecyclerView reads it
     * and reading an unset lateinit throws.
     */
    @Inject
    lateinit var trackedOnScrolledListener: TrackedRecyclerViewOnScrollListener

    var parentRecyclerView: RecyclerView? = null

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // Only TrackedViewHolderExtension holders own a tracking job; other holders are left
        // alone.
        if (holder is TrackedViewHolderExtension) {
            holder.cancelTracking()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is TrackedViewHolderExtension) {
            holder.cancelTracking()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(trackedOnScrolledListener)
        this.parentRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        recyclerView.removeOnScrollListener(trackedOnScrolledListener)
        // Clears the reference only when it points to this RecyclerView, so detaching from a
        // different one keeps the current value.
        if (this.parentRecyclerView === recyclerView) {
            this.parentRecyclerView = null
        }
    }

}
