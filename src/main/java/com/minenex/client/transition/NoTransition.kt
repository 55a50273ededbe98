/*
 * Hands a request's drawable straight to its target without animation, calling onSuccess or
 * onError according to the request's class. Its factory builds a fresh instance for each call and
 * is the default in Transition.TransitionFactory.
 */
package com.minenex.client.transition

import com.minenex.client.request.ErrorRequest
import com.minenex.client.request.ImageRequest
import com.minenex.client.request.SuccessRequest

public class NoTransition(
        private val target: DrawableTarget,
        private val source: ImageRequest
) : Transition {

    override fun run() {
        // A request that is neither a SuccessRequest nor an ErrorRequest reaches no target
        // callback.
        when (source) {
            is SuccessRequest -> target.onSuccess(source.drawable())
            is ErrorRequest -> target.onError(source.drawable())
        }
    }

    class NoTransitionFactory : Transition.TransitionFactory {
        override fun createTransition(target: DrawableTarget, source: ImageRequest) =
                NoTransition(target, source)


        /**
         * All NoTransitionFactory instances are equal, and hashCode comes from the class, so equal
         * factories hash alike.
         */
        override fun equals(other: Any?) = other is NoTransitionFactory

        override fun hashCode() = NoTransitionFactory::class.java.hashCode()

    }
}
