package com.minenex.client.cardrequest

import com.minenex.client.a2.N

/**
 * Configure NavOptions for fragment transitions
 */
internal object NavOptionsConfig : (N) -> Unit {
    override fun invoke(builder: N) {
        with(builder) {
            // Every navigation using these options gets the slide animation.
            a(SlideAnimationConfig)
        }
    }
}
