/*
 * Custom Material bottom bar built from the snack_bar_code_sent layout; make inflates it into the
 * given parent, sets an optional title, keeps it shown indefinitely and closes it when tapped.
 */
package com.minenex.client.alnolia.common.presentation.ui.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.minenex.client.alnolia.common.R

class CodeSentSnackbar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<CodeSentSnackbar>(parent, content, contentViewCallback) {

    companion object {
        fun make(parent: ViewGroup, titleResId: Int = -1): CodeSentSnackbar {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.snack_bar_code_sent, parent, false)
            // The default of -1 skips this and keeps the title from the layout; any non-negative
            // id replaces it.
            if (titleResId > -1) {
                view.findViewById<TextView>(R.id.snackBarTitle).setText(titleResId)
            }
            val callback = ContentViewCallback(view)
            val snackbar = CodeSentSnackbar(parent, view, callback)
            // With indefinite duration the bar stays until dismiss is called, such as by the tap
            // handler below.
            snackbar.setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)

            // Pin the snack bar to the bottom of the parent
            val params = snackbar.view.layoutParams
            // The pinning applies only when the bar's layout params are ConstraintLayout ones;
            // other params keep their defaults.
            if (params is ConstraintLayout.LayoutParams) {
                params.bottomToBottom = ConstraintSet.PARENT_ID
                params.verticalBias = 1f
            }

            // Remove the default padding
            snackbar.view.setPadding(0, 0, 0, 0)

            // Dismiss on tap
            snackbar.view.setOnClickListener {
                snackbar.dismiss()
            }
            return snackbar
        }
    }

    /**
     * Both animation hooks do nothing, so the content view gets no animation of its own.
     */
    class ContentViewCallback(val content: View) : BaseTransientBottomBar.ContentViewCallback {

        override fun animateContentIn(delay: Int, duration: Int) {
        }

        override fun animateContentOut(delay: Int, duration: Int) {
        }
    }
}
