package com.minenex.client.confetti

import android.content.Context
import android.view.ViewGroup
import alnolia.client.minenex.com.campaign.presentation.ui.getConfettiColorsForBackground
import alnolia.client.minenex.com.campaign.presentation.ui.getDefaultGenerator
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state. Its
 * companion bursts confetti from one point of a container, in colours that stand out from a
 * background (the campaign completion screens).
 */
class ConfettiHelper {

    companion object {
        fun getConfettiColors(context: Context, backgroundColorRes: Int): IntArray =
            getConfettiColorsForBackground(backgroundColorRes, context)

        /** A burst of confetti pieces of the given size from (x, y) in container's coordinates. */
        fun showConfetti(size: Int, x: Int, y: Int, container: ViewGroup, colors: IntArray) {
            ConfettiManager(container.context, getDefaultGenerator(colors, size), ConfettiSource(x, y), container)
                .setNumInitialCount(60)
                .setEmissionDuration(0)
                .setVelocityX(0f, 400f)
                .setVelocityY(-400f, 300f)
                .setAccelerationY(600f)
                .setRotationalVelocity(180f, 90f)
                .setTouchEnabled(false)
                .animate()
        }
    }
}
