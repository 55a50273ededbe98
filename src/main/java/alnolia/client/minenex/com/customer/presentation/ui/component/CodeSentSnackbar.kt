/*
 * Builds a custom bottom bar from the snack_bar_code_sent layout, with an optional title override,
 * that stays up until tapped. make inflates the content, wraps it with a callback whose animations
 * do nothing, and sets up the bar's duration, position, padding and click handling. The caller
 * still has to call show() on the result.
 */
package alnolia.client.minenex.com.customer.presentation.ui.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.BaseTransientBottomBar

import alnolia.client.minenex.com.customer.R

class CodeSentSnackbar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<CodeSentSnackbar>(parent, content, contentViewCallback) {

    /**
     * Both hooks are empty, so the content view has no animation of its own while the bar moves in
     * or out.
     */
    class ContentViewCallback(val content: View) : BaseTransientBottomBar.ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}

        override fun animateContentOut(delay: Int, duration: Int) {}
    }

    companion object {
        fun make(parent: ViewGroup, titleResId: Int = -1): CodeSentSnackbar {
            val content = LayoutInflater.from(parent.context)
                .inflate(R.layout.snack_bar_code_sent, parent, false)
            // The default of -1 keeps the layout's own title, and any id from 0 upward replaces
            // it.
            if (titleResId > -1) {
                content.findViewById<TextView>(R.id.snackBarTitle).setText(titleResId)
            }
            val viewCallback = ContentViewCallback(content)
            val customSnackbar = CodeSentSnackbar(parent, content, viewCallback)
            customSnackbar.duration = LENGTH_INDEFINITE
            val params = customSnackbar.view.layoutParams
            // The bar is pinned to the parent's bottom only when it sits in a ConstraintLayout,
            // and other parents keep their own params.
            if (params is ConstraintLayout.LayoutParams) {
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.verticalBias = 1.0f
            }
            customSnackbar.view.setPadding(0, 0, 0, 0)
            customSnackbar.view.setOnClickListener {
                customSnackbar.dismiss()
            }
            return customSnackbar
        }
    }

}
