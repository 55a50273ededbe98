/*
 * Lets a view be dragged downward and calls the subclass's onSlideDown once a drag or fling goes
 * far enough. Every event goes to a GestureDetector, which stores the grab offset and moves the
 * view. On release, onTouch reads the last moved position in moveY to decide between onSlideDown
 * and snapping back.
 */
package com.minenex.client.alnolia.main.ui.listener

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

abstract class OnSlideListener(val view: View) : View.OnTouchListener {

    private val slideThreshold = 100
    var dX = 0.0f
    var dY = 0.0f
    var moveY = 0.0f
    private val viewHeight = view.height

    private val gestureDetector = GestureDetector(view.context, GestureListener())

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (moveY > (viewHeight / 3)) onSlideDown() else view.animate().translationY(0f).setDuration(0).start()
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    abstract fun onSlideDown()

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val diffY = e2.y - e1.y
            // Because of abs, an upward fling past the threshold also calls onSlideDown.
            return if (abs(diffY) > slideThreshold) {
                onSlideDown()
                true
            } else super.onFling(e1, e2, velocityX, velocityY)
        }

        // Returning true is needed for the detector to keep reporting scroll and fling for this
        // gesture. Resetting moveY stops an earlier drag from triggering the release check.
        override fun onDown(event: MotionEvent): Boolean {
            dX = view.x - event.rawX
            dY = view.y - event.rawY
            moveY = 0.0f
            return true
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            try {
                val diffY = e2.y - e1.y

                if (abs(diffY) > slideThreshold) {
                    // Only downward drags past 100 pixels move the view. For example, view.y 500
                    // touched at rawY 600 gives dY -100, so a finger at rawY 750 places the view
                    // at 650 and keeps the grab offset.
                    if (diffY > 0) {
                        moveY = e2.rawY + dY
                        view.animate().y(moveY).setDuration(0).start()
                        return true
                    }
                }
            } catch (exception: Exception) {
                Log.e(OnSlideListener::class.java.simpleName, exception.message)
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }
}
