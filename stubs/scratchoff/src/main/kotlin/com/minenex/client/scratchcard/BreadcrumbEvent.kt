package com.minenex.client.scratchcard

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View

/**
 * Stand-in for com.jackpocket:scratchoff's controller (no registry here serves the library), under the name the app
 * gives it. The scratch layout covers the view behind it; each touch clears one cell of a 10 x 10 grid over the layout,
 * the callback gets the cleared share (0 to 1), and at 40 % the layout is cleared away and the ready listener runs once.
 * No scratch marks are drawn.
 */
class BreadcrumbEvent(private val context: Context) {
    private val cleared = HashSet<Int>()
    private var callback: ((Double) -> Unit)? = null
    private var onReady: (() -> Unit)? = null
    private var lockedView: View? = null
    private var paused = false
    private var ready = false

    /** The library's set-up steps; the stand-in has nothing to set up. */
    fun initialize() = Unit
    fun attach(activity: Activity) = Unit
    fun startTracking() = Unit
    fun prepare() = Unit

    fun setCallback(callback: (Double) -> Unit) {
        this.callback = callback
    }

    fun setOnReadyListener(listener: () -> Unit) {
        onReady = listener
    }

    fun bindViews(lockedView: View, gachaViewBehind: View) {
        this.lockedView = lockedView
        lockedView.setOnTouchListener { view, event ->
            if (!paused && event.actionMasked != MotionEvent.ACTION_UP && view.width > 0 && view.height > 0) {
                val column = (event.x * 10 / view.width).toInt().coerceIn(0, 9)
                val row = (event.y * 10 / view.height).toInt().coerceIn(0, 9)
                if (cleared.add(row * 10 + column)) scratched(cleared.size / 100.0)
            }
            true
        }
    }

    private fun scratched(share: Double) {
        callback?.invoke(share)
        if (share >= 0.4 && !ready) {
            markReady()
            onReady?.invoke()
        }
    }

    /** Clears the scratch layout away, showing the view behind it. */
    fun markReady() {
        ready = true
        lockedView?.visibility = View.GONE
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    fun release() {
        lockedView?.setOnTouchListener(null)
    }
}
