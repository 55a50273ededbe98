package com.minenex.client.tracking

import androidx.recyclerview.widget.RecyclerView

/**
 * TrackingAdapter is just like
 * [androidx.recyclerview.widget.RecyclerView.Adapter], except its ViewHolders track their
 * on-screen visibility and telemetry.
 *
 * In order for tracking to work, TrackingAdapter must do three things:
 * 1. add the global tracking-enabled scroll listener;
 * 2. stop tracking when a holder is recycled; and
 * 3. stop tracking when a holder is detached from the window.
 */
abstract class TrackingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Must be set before the adapter is attached, because onAttachedToRecyclerView reads it and an
   * unset lateinit throws.
   */
  lateinit var trackedOnScrolledListener: ScrollTracker

  /**
   * Attach a tracking-enabled scroll listener, for use when tracking offer views.
   */
  final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    recyclerView.addOnScrollListener(trackedOnScrolledListener)
    attachedRecyclerView = recyclerView
  }

  /**
   * Remove the tracking-enabled scroll listener added in onAttachedToRecyclerView.
   */
  final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    recyclerView.removeOnScrollListener(trackedOnScrolledListener)
  }

  /**
   * Null until onAttachedToRecyclerView runs; only this class can set it.
   */
  var attachedRecyclerView: RecyclerView? = null
    private set

  /**
   * Stop tracking when the view is freed for reuse.
   */
  final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    // Holders that are not ImpressionViewHolder are ignored, so plain holders can share this
    // adapter.
    if (holder is ImpressionViewHolder) {
      holder.stopTracking()
    }
  }

  /**
   * Stop tracking when the view no longer is shown in the window.
   */
  final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    if (holder is ImpressionViewHolder) {
      holder.stopTracking()
    }
  }
}
