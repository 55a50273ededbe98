/*
 * Builds a custom Material bottom bar for success messages from an inflated rounded layout, with
 * its own scale-and-fade animation instead of the default one. The companion's make inflates the
 * view, sets its title when one is given, and wires a ContentViewCallback that animates that same
 * view. It returns a bar that stays up until dismissed, and the caller still has to call show. A
 * tap anywhere on the bar dismisses it.
 */
package alnolia.client.minenex.com.base.presentation.ui.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.snackbar.BaseTransientBottomBar
import alnolia.client.minenex.com.base.R

class SuccessSnackbar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<SuccessSnackbar>(parent, content, contentViewCallback) {
    companion object {

        fun make(
            parent: ViewGroup,
            @StringRes title: Int = -1
        ): SuccessSnackbar {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.snack_bar_success_rounded,
                    parent,
                    false
                )
            // -1 is the default meaning no title, and then the layout's own text stays; any other
            // resource id replaces the text of snackBarTitle.
            if (title > -1) {
                view.findViewById<TextView>(R.id.snackBarTitle).setText(title)
            }
            val callback =
                ContentViewCallback(view)
            val snackBar =
                SuccessSnackbar(
                    parent,
                    view,
                    callback
                )

            // LENGTH_INDEFINITE keeps the bar on screen until dismiss is called, here through the
            // click listener below or by the caller.
            snackBar.duration = LENGTH_INDEFINITE
            snackBar.view.apply {
                // Clearing the base bar's background and padding leaves only the inflated rounded
                // layout visible.
                background = null
                layoutParams?.apply {
                    // The bar is pinned to the parent's bottom only when it has ConstraintLayout
                    // params; other layout params are left as they are.
                    if (this is ConstraintLayout.LayoutParams) {
                        bottomToBottom = ConstraintSet.PARENT_ID
                        verticalBias = 1F
                    }
                }
                setPadding(0, 0, 0, 0)
                setOnClickListener { snackBar.dismiss() }
            }

            return snackBar
        }


    }

    class ContentViewCallback(val content: View) :
        com.google.android.material.snackbar.ContentViewCallback {
        override fun animateContentOut(delay: Int, duration: Int) {
            animate(1f, .95f, 1f, 0.5f)
        }

        override fun animateContentIn(delay: Int, duration: Int) {
            animate(.95f, 1f, .5f, 1f)
        }

        /**
         * Runs scale on X and alpha together for 200 ms and ignores the delay and duration the bar
         * passes in. Going in runs from 95% width and half opacity to full, and going out reverses
         * it.
         */
        private fun animate(
            scaleXFrom: Float,
            scaleXTo: Float,
            alphaFrom: Float,
            alphaTo: Float
        ) {
            val animator = ObjectAnimator.ofFloat(content, View.SCALE_X, scaleXFrom, scaleXTo)
            val animatorAlpha = ObjectAnimator.ofFloat(content, View.ALPHA, alphaFrom, alphaTo)

            val set = AnimatorSet()
            set.apply {
                duration = 200L
                playTogether(animator, animatorAlpha)
                start()
            }
        }
    }

}
