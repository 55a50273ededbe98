/*
 * Connects an Animator to a WaveAnimation.WaveEndListener. Only the end of the animation is
 * forwarded, and a null callback turns every event into a no-op.
 */
package com.minenex.client.badge

import android.animation.Animator
import alnolia.client.minenex.com.campaign.presentation.ui.WaveAnimation

class WaveAnimationListener(
    private val callback: WaveAnimation.WaveEndListener?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        callback?.onAnimationEnd()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
