/*
 * Reacts to the end of the landing animation by clicking the activity's existing-user button 200
 * ms later on the main thread, but only when autoClickLogin is set; the other callbacks do
 * nothing.
 */
package com.minenex.client.landinganim

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import com.minenex.client.alnolia.landing.ui.LandingActivity

class LandingAnimationListener(private val activity: LandingActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(anim: Animator?) {}

    override fun onAnimationEnd(anim: Animator?) {
        // The flag is read when the animation ends, and a cancelled animation also reaches
        // onAnimationEnd, so it triggers the click too.
        if (activity.autoClickLogin) {
            Handler(Looper.getMainLooper()).postDelayed(
                DelayedClickTask(activity),
                200
            )
        }
    }

    override fun onAnimationCancel(anim: Animator?) {}

    override fun onAnimationRepeat(anim: Animator?) {}
}
