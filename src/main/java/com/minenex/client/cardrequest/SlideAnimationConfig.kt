package com.minenex.client.cardrequest

import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.AnimBuilder

/**
 * Configure animation for fragment
 */
internal object SlideAnimationConfig : (AnimBuilder) -> Unit {
    /**
     * Applies slide_in_right and slide_out_left to the given builder, and on pop slide_in_left and
     * slide_out_right.
     */
    override fun invoke(builder: AnimBuilder) {
        with(builder) {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left

            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }

}
