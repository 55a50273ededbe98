/*
 * Adapts a lambda into an Animator listener that runs it whenever an animation ends.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val action: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action.invoke()
    }
}
