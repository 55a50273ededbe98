package com.minenex.client.transition

import com.minenex.client.drawable.TransitionArgs
import com.minenex.client.request.ErrorRequest
import com.minenex.client.request.ImageRequest
import com.minenex.client.request.SuccessRequest
import com.minenex.client.svg.DataSource

/**
 * Passes the target both the current and the new drawable, so the change can be animated.
 */
class CrossFadeTransition(
        private val target: DrawableTarget,
        private val source: ImageRequest,
        val durationMillis: Int,
        val crossFadeEnabled: Boolean
) : Transition {

    init {
        // Zero or negative durations throw IllegalArgumentException here, as in the factory.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun run() {
        // Resolve the start drawable.
        val start = target.getDrawable()

        // Resolve the end drawable.
        val end = source.drawable()

        // Get the settings from the source's context.
        val settings = source.context().settings()

        // A successful result that is a placeholder does not prefer the exact intrinsic size.
        val preferExactIntrinsicSize = source !is SuccessRequest || !source.isPlaceholder()

        // Schedule the transition animation.
        val args = TransitionArgs(start, end, settings, durationMillis, preferExactIntrinsicSize, crossFadeEnabled)
        // The factory only builds this for successes, but a directly built instance also passes
        // error results to onError.
        when (source) {
            is SuccessRequest -> target.onSuccess(args)
            is ErrorRequest -> target.onError(args)
        }
    }

    /** Crossfade from the drawable of [target] to the drawable of [ImageRequest]. */
    class CrossFadeFactory(
            /** The duration of the crossfade animation in milliseconds. Must be > 0. */
            private val durationMillis: Int = 100
    ) : Transition.TransitionFactory {

        /**
         * Fixed at false, so every transition this factory builds has crossfade disabled.
         */
        private val crossFadeEnabled = false

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        /**
         * Checked in order: non-success results and memory-cache hits appear at once, and only
         * other successful loads get this transition.
         */
        override fun createTransition(target: DrawableTarget, source: ImageRequest) = when {
            // Don't crossfade if the drawable isn't a SuccessRequest.
            source !is SuccessRequest -> NoTransition(target, source)
            // Don't crossfade if the drawable was loaded from the memory cache.
            source.dataSource() == DataSource.MEMORY_CACHE -> NoTransition(target, source)
            // Apply the crossfade transition.
            else -> CrossFadeTransition(target, source, durationMillis, crossFadeEnabled)
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CrossFadeFactory &&
                    durationMillis == other.durationMillis &&
                    crossFadeEnabled == other.crossFadeEnabled
        }

        /**
         * Hashes the same two fields equals compares; the default is 31 * 100 + false.hashCode() =
         * 3100 + 1237 = 4337.
         */
        override fun hashCode() = 31 * durationMillis + crossFadeEnabled.hashCode()

    }
}
