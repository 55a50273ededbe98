/*
 * Shows an error message in a custom bottom bar built on Material's BaseTransientBottomBar. make
 * inflates the error layout, sets the duration and strips the padding. setMessage and setAction
 * then return the same instance, so calls can be chained before show.
 */
package com.minenex.client.alnolia.main.ui.component.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import alnolia.client.minenex.com.base.R

class ErrorSnackbar(parent: ViewGroup,
                    content: View,
                    contentViewCallback: ContentViewCallback)
    : BaseTransientBottomBar<ErrorSnackbar>(parent, content, contentViewCallback) {

    /**
     * The listener is attached to the whole bar view, so a tap anywhere on the bar fires it, and
     * it always receives the bar view rather than the tapped child.
     */
    fun setAction(listener: View.OnClickListener) = apply {
        view.setOnClickListener { listener.onClick(view) }
    }

    fun setMessage(message: String) = apply {
        // If the inflated layout has no TextView with this id, the null check turns this call into
        // a silent no-op.
        view.findViewById<TextView>(R.id.snackBarTitle)?.let {
            it.text = message
        }
    }

    companion object {

        fun make(parent: ViewGroup, duration: Int): ErrorSnackbar {
            val content = LayoutInflater.from(parent.context)
                    .inflate(R.layout.error_snack_bar, parent, false)

            val localContentView = ContentViewCallback(content)
            val localSnackbar = ErrorSnackbar(parent, content, localContentView)

            localSnackbar.duration = duration

            //Pin the snackbar to the bottom of the parent ConstraintLayout
            (localSnackbar.view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // These settings apply only when the parent gave the bar ConstraintLayout params;
                // any other params type is left unchanged. A bias of 1.0 holds the bar at the
                // bottom edge.
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                verticalBias = 1.0f
            }

            localSnackbar.view.setPadding(0, 0, 0, 0)
            return localSnackbar
        }
    }

    class ContentViewCallback(val content: View) :
            BaseTransientBottomBar.ContentViewCallback {

        override fun animateContentIn(delay: Int, duration: Int) {

        }

        override fun animateContentOut(delay: Int, duration: Int) {

        }

    }

}
