/*
 * Supplies a navOptions block that applies the slide enter, exit and pop animations from
 * SlideAnimationConfig.
 */
package com.minenex.client.cardrequest

import androidx.navigation.NavOptionsBuilder

/**
 * Configure NavOptions for fragment transitions
 */
internal object NavOptionsConfig : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        with(builder) {
            anim(SlideAnimationConfig)
        }
    }
}
