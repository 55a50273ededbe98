/*
 * Builds the undo offer as a custom bottom bar. Its text comes entirely from the inflated layout,
 * because there is no message setter. make inflates the layout, fixes the duration to LENGTH_LONG,
 * pins the bar to a ConstraintLayout parent's bottom and removes its padding. setAction then makes
 * the whole bar clickable and returns the same instance for chaining.
 */
package com.minenex.client.alnolia.main.ui.component.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import alnolia.client.minenex.com.base.R

class OfferUndoSnackbar(parent: ViewGroup,
                        content: View,
                        contentViewCallback: ContentViewCallback)
    : BaseTransientBottomBar<OfferUndoSnackbar>(parent, content, contentViewCallback) {

    fun setAction(listener: View.OnClickListener) = apply {
        view.setOnClickListener { listener.onClick(view) }
    }

    companion object {

        fun make(parent: ViewGroup): OfferUndoSnackbar {
            val content = LayoutInflater.from(parent.context)
                    .inflate(R.layout.undo_snack_bar, parent, false)

            val localContentView = ContentViewCallback(content)
            val localSnackbar = OfferUndoSnackbar(parent, content, localContentView)

            localSnackbar.duration = LENGTH_LONG

            //Pin the snackbar to the bottom of the parent ConstraintLayout
            (localSnackbar.view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The cast gives null for any other params type, so the position is left as it is.
                // A vertical bias of 1.0 pushes the bar to the bottom edge.
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                verticalBias = 1.0f
            }

            localSnackbar.view.setPadding(0, 0, 0, 0)
            return localSnackbar
        }
    }

    class ContentViewCallback(val content: View) : BaseTransientBottomBar.ContentViewCallback {

        override fun animateContentIn(delay: Int, duration: Int) {

        }

        override fun animateContentOut(delay: Int, duration: Int) {

        }

    }

}
