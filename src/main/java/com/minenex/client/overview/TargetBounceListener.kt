/*
 * Plays a short pop on a target card when its overview view reports ready: the card scales from
 * 0.9 up to 1.2 and settles at 1 on both axes together, over 500 ms with overshoot easing.
 */
package com.minenex.client.overview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.OvershootInterpolator
import alnolia.client.minenex.com.campaign.presentation.ui.TargetOverviewView

class TargetBounceListener(val holder: TargetAdapter.TargetViewHolder) : TargetOverviewView.TargetReadyListener {

    override fun onReady() {

        // Reads the holder's card at call time, so it animates whichever target the holder then
        // shows.
        val target = holder.cardView
        val scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1.2f, 1f).apply {
            duration = 500
            interpolator = OvershootInterpolator()
        }

        val scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1.2f, 1f).apply {
            duration = 500
            interpolator = OvershootInterpolator()
        }

        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            startDelay = 0
        }.start()
    }

}
