/*
 * Nested scroll view whose drag scrolling can be switched off: after disableScrolling it neither
 * intercepts nor consumes touch events, so touches go to the children. Nothing here turns
 * scrolling back on.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs, 0) {
    private var scrollEnabled : Boolean = true

    fun disableScrolling() {
        scrollEnabled = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) =
            if (scrollEnabled) super.onInterceptTouchEvent(ev) else false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) =
            if (scrollEnabled) super.onTouchEvent(ev) else false
}
