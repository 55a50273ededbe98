/*
 * Builds success bars. SnackBarFactory picks a parent by walking up from the given container,
 * inflates the rounded layout, sets the message and wraps the result in a SuccessSnackBar.
 * BounceCallback scales and fades that content on show and dismiss. Tapping the bar runs the given
 * action and then dismisses it. Neither factory method calls show, so displaying the bar is left
 * to the caller.
 */
package com.minenex.client.Ya

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * A custom success snack bar.
 */
class SuccessSnackBar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: BounceCallback
) : BaseTransientBottomBar<SuccessSnackBar>(parent, content, contentViewCallback) {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Callback for [SuccessSnackBar] that scales and fades the content when shown and dismissed.
     */
    class BounceCallback(private val view: View) : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
            // On show, scales X only, 0.95 to 1, and fades alpha from 0.5 to 1. Dismissal reverses
            // both.
            animate(0.95f, 1.0f, 0.5f, 1.0f)
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            animate(1.0f, 0.95f, 1.0f, 0.50f)
        }

        /**
         * Both animators start at once and run together for 200 ms.
         */
        private fun animate(sFrom: Float, sTo: Float, aFrom: Float, aTo: Float) {
            val bounceAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, sFrom, sTo)
            val alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, aFrom, aTo)
            
            val animatorSet = AnimatorSet().apply {
                duration = 200
                playTogether(bounceAnimator, alphaAnimator)
            }
            animatorSet.start()
        }
    }

    /**
     * Creates [SuccessSnackBar] instances.
     */
    object SnackBarFactory {
        fun make(snackBarContainer: ViewGroup, snackBarMessage: String): SuccessSnackBar {
            // This uses 7000 ms and a no-op action, so a tap only dismisses the bar.
            return show(snackBarContainer, snackBarMessage, 7000) {}
        }

        @SuppressLint("RestrictedApi")
        fun show(
            snackBarContainer: ViewGroup,
            snackBarMessage: String,
            duration: Int,
            onActionClick: () -> Unit
        ): SuccessSnackBar {
            // The walk stops at the first CoordinatorLayout or at the FrameLayout with the content
            // id. Otherwise it keeps the highest FrameLayout seen, falling back to the container
            // itself; for example, a container inside a CoordinatorLayout gets the coordinator.
            var cursor: View? = snackBarContainer
            var target: ViewGroup = snackBarContainer

            while (cursor != null) {
                if (cursor is CoordinatorLayout) {
                    target = cursor
                    break
                }
                if (cursor is FrameLayout) {
                    if (cursor.id == android.R.id.content) {
                        target = cursor
                        break
                    } else {
                        target = cursor
                    }
                }
                // The walk ends when the parent is not a View.
                cursor = cursor.parent as? View
            }

            val mInflater = LayoutInflater.from(target.context)
            // The view is inflated against target for its layout params but is not attached,
            // because the bar adds it.
            val customView = mInflater.inflate(R.layout.snack_bar_success_rounded, target, false)

            /* Set the snackBar message */
            customView.findViewById<TextView>(R.id.snackBarTitle).text = snackBarMessage

            /* Instantiate the SuccessCallback for setting up bounce animation */
            val successCallback = BounceCallback(customView)

            /* Instantiate the SuccessSnackBar */
            val snackBar = SuccessSnackBar(target, customView, successCallback)

            /* Set the SuccessSnackBar properties */
            snackBar.duration = duration

            /* Set the background to null */
            snackBar.view.setBackgroundDrawable(null)

            (snackBar.view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // Only when the bar view has ConstraintLayout params is it pinned to the parent's
                // bottom, and a bias of 1 keeps it at the bottom edge.
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                verticalBias = 1.0f
            }

            /* Set the padding to zero */
            snackBar.view.setPadding(0, 0, 0, 0)

            /* Set ActionListener */
            snackBar.view.setOnClickListener {
                // The action runs before the dismissal.
                onActionClick()
                snackBar.dismiss()
            }

            return snackBar
        }
    }
}
