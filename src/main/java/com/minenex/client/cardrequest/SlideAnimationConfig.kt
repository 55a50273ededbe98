package com.minenex.client.cardrequest

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.a2.c

/**
 * Configure animation for fragment
 */
internal object SlideAnimationConfig : (c) -> Unit {
    /**
     * Applies slide_in_right and slide_out_left to the given builder.
     */
    override fun invoke(builder: c) {
        with(builder) {
            e(R.anim.slide_in_right)
            f(R.anim.slide_out_left)

            g()
            h()
        }
    }

}
