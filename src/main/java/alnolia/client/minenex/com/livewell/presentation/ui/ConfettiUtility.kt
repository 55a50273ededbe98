/*
 * Sets up falling confetti over a container using the jinatonic confetti library.
 * getDefaultGenerator builds the coloured bitmaps once and picks one at random for each piece;
 * showConfetti feeds that generator into a ConfettiManager and starts it;
 * getConfettiColorsForBackground chooses three brand colours to contrast with a given background.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup

import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.Utils
import com.github.jinatonic.confetti.confetto.BitmapConfetto

import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.livewell.R

fun getDefaultGenerator(colors: IntArray, size: Int): ConfettoGenerator {
    val bitmaps: List<Bitmap> = Utils.generateConfettiBitmaps(colors, size)
    val numBitmaps = bitmaps.size
    return ConfettoGenerator { random ->
        BitmapConfetto(bitmaps[random.nextInt(numBitmaps)])
    }
}

fun showConfetti(context: Context, size: Int, colors: IntArray, container: ViewGroup) {
    // The source is a line across the container's width, size pixels above its top edge, so pieces
    // enter from above; the width is read at call time, so the container should already be laid
    // out. Emission runs with no practical end at 20 pieces per second.
    ConfettiManager(
        context,
        getDefaultGenerator(colors, size),
        ConfettiSource(0, -size, container.width, -size),
        container
    ).setVelocityX(0f, 300f)
        .setVelocityY(600f, 300f)
        .setEmissionDuration(Long.MAX_VALUE)
        .setEmissionRate(20f)
        .setRotationalVelocity(180f, 90f)
        .setTouchEnabled(false)
        .animate()
}


/**
 * Matches on the colour resource id, not its value, and returns the three brand colours other than
 * the background: purple gives green, red and yellow, and any unlisted id falls to green, yellow
 * and purple.
 */
fun getConfettiColorsForBackground(colorResource: Int, context: Context) = when (colorResource) {
    R.color.nectar_purple -> intArrayOf(
        getCompatColor(context, R.color.nectar_green),
        getCompatColor(context, R.color.nectar_red),
        getCompatColor(context, R.color.nectar_yellow)
    )
    R.color.nectar_green -> intArrayOf(
        getCompatColor(context, R.color.nectar_red),
        getCompatColor(context, R.color.nectar_yellow),
        getCompatColor(context, R.color.nectar_purple)
    )
    R.color.nectar_yellow -> intArrayOf(
        getCompatColor(context, R.color.nectar_green),
        getCompatColor(context, R.color.nectar_red),
        getCompatColor(context, R.color.nectar_purple)
    )
    else -> {
        intArrayOf(
            getCompatColor(context, R.color.nectar_green),
            getCompatColor(context, R.color.nectar_yellow),
            getCompatColor(context, R.color.nectar_purple)
        )
    }
}
