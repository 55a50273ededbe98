package com.minenex.client.alnolia.homepods.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose touch events can be blocked, so they are left to its parent.
 */
class NoTouchRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    private var touchBlocked = false

    /**
     * There is no way to unblock: once set, the flag stays for the life of the view.
     */
    fun blockTouches() {
        touchBlocked = true
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Returning false leaves the event unconsumed, so it goes back to the parent.
        if (touchBlocked) return false

        return super.onTouchEvent(e)
    }
}
