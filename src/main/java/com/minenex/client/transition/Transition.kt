/*
 * Defines a runnable transition and a factory that builds one for a target and an image request,
 * defaulting to NoTransition.
 */
package com.minenex.client.transition

import com.minenex.client.request.ImageRequest

interface Transition {
    /** Apply the transition. */
    fun run()



    fun interface TransitionFactory {
        fun createTransition(target: DrawableTarget, result: ImageRequest): Transition

        companion object {
            val DEFAULT = NoTransition.NoTransitionFactory()
        }
    }
}
