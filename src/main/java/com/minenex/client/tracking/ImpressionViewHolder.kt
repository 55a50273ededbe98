package com.minenex.client.tracking

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * ImpressionViewHolder tracks whether its bound offer view stays fully visible inside its
 * RecyclerView long enough to count as seen, and then reports it once to its [Listener].
 */
abstract class ImpressionViewHolder(from: View): RecyclerView.ViewHolder(from) {
  /**
   * Runs the delayed visibility check on the main thread.
   */
  private val handler: Handler = Handler(Looper.getMainLooper())

  /**
   * State of the offer currently bound to this holder.
   */
  private var offerId: String = ""
  private var placement: Placement = Placement.Default
  private var trackedView: View? = null
  private var impressed = false
  private var pending = false
  private var recyclerView: RecyclerView? = null
  private var listener: Listener? = null

  /**
   * Runs after [HANDLER_DELAY]; if the view is still visible, reports it as seen.
   */
  private val viewabilityCheck = object : Runnable {
    override fun run() {
      // The pending check still matters if stopTracking ran just as this callback was already
      // running.
      if (pending && isVisibleOnScreen()) {
        listener?.let {
          it.onSeen(offerId, placement)
          // Set only when a listener exists; once true, updateTracking never restarts tracking, so
          // each binding reports at most once.
          impressed = true
        }
      }
      // Cleared whether or not the view was seen, so a later updateTracking can start a fresh
      // check for an unseen view.
      pending = false
    }
  }

  /**
   * Binds the offer shown in [trackedView] and starts tracking its visibility from scratch.
   */
  fun bindOfferAfterRendered(
    trackedView: TextView?,
    recyclerView: RecyclerView?,
    offerId: String,
    trackerListenerSeen: Listener
  ) {
    // Cancels the check posted for the previous offer, so it cannot fire after the fields below
    // change.
    stopTracking()

    // Every offer bound here is reported with the Coalition placement.
    placement = Placement.Coalition
    this.offerId = offerId
    this.trackedView = trackedView
    this.listener = trackerListenerSeen
    this.recyclerView = recyclerView
    impressed = false
    pending = false
    beginTracking()
  }

  /** Start tracking a viewable offer in a TrackingAdapter */
  private fun beginTracking() {
    pending = true
    // The same Runnable is reused, so removeCallbacks in stopTracking cancels exactly this post.
    handler.postDelayed(viewabilityCheck, HANDLER_DELAY)
  }

  /**
   * Cancels a pending visibility check; tracking can start again later.
   */
  fun stopTracking() {
    pending = false
    handler.removeCallbacks(viewabilityCheck)
  }

  /**
   * Re-checks visibility: cancels a pending check for a view that left the screen, and starts one
   * for a view that is back on screen and has not been seen yet.
   */
  fun updateTracking() {
    if (pending && !isVisibleOnScreen()) {
      stopTracking()
      return
    }
    // The pending check prevents a second post while one is already waiting.
    if (isVisibleOnScreen() && !impressed && !pending) {
      beginTracking()
    }
  }

  /** True if the tracked view lies fully within the RecyclerView's visible area. */
  private fun isVisibleOnScreen(): Boolean {
    val tracked = trackedView ?: return false
    if (!tracked.isShown) return false

    val actualPosition = Rect()
    tracked.getGlobalVisibleRect(actualPosition)

    val screen = Rect()
    val recycler = recyclerView ?: return false
    recycler.getGlobalVisibleRect(screen)

    // Rect.contains includes the edges, and an empty RecyclerView rect never contains anything, so
    // this returns false.
    return screen.contains(actualPosition)
  }

  sealed class Placement {
    object Coalition : Placement()
    object Piano : Placement()
    object Default : Placement()

    val label: String get() = when (this) {
      is Default -> ""
      is Coalition -> "COALITION"
      is Piano -> "PIANO"
    }
  }

  interface Listener {
    /**
     * Called on the main thread, at most once per binding.
     */
    fun onSeen(offerId: String, placement: Placement)
  }

  companion object {
    /** How long a view must stay visible to count as seen. */
    private const val HANDLER_DELAY = 1_000L
  }
}
