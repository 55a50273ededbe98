/*
 * Resets the target overview's completion views when an animation ends, then runs the supplied
 * callback. Start, cancel and repeat do nothing. Because Animator follows a cancel with an end
 * call, a cancelled animation still triggers the reset.
 */
package com.minenex.client.badge

import android.animation.Animator
import android.view.View
import alnolia.client.minenex.com.campaign.presentation.ui.TargetOverviewView

class TargetOverviewAnimationListener(
    private val targetOverviewView: TargetOverviewView,
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        with(targetOverviewView) {
            targetCompletedView.visibility = View.GONE
            // Alpha returns to fully opaque while the view is hidden, so a later fade starts from
            // visible.
            targetCompletedView.alpha = 1f
            targetCompletedTitle.visibility = View.GONE
            targetCompletedTitle.alpha = 1f
            goalsCompletedView.visibility = View.GONE
            goalsCompletedView.alpha = 1f
            goalsCompletedTitle.visibility = View.GONE
            goalsCompletedTitle.alpha = 1f
        }
        onEnd.invoke()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }
}
