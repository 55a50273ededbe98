/*
 * Helpers that rain confetti over a view. getDefaultGenerator builds the coloured bitmaps,
 * showConfetti starts a ConfettiManager that drops them from just above the container, and
 * getConfettiColorsForBackground picks three colours that differ from a given background colour
 * resource.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.view.ViewGroup
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.Utils
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.github.jinatonic.confetti.confetto.Confetto
import java.util.Random
import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.campaign.R

fun getDefaultGenerator(colors: IntArray, size: Int): ConfettoGenerator {
    // The bitmaps are built once, and each generateConfetto call picks one of them at random.
    val confettoBitmaps = Utils.generateConfettiBitmaps(colors, size)
    val numBitmaps = confettoBitmaps.size

    return object : ConfettoGenerator {
        override fun generateConfetto(random: Random): Confetto {
            return BitmapConfetto(confettoBitmaps[random.nextInt(numBitmaps)])
        }
    }
}

fun showConfetti(context: Context, size: Int, colors: IntArray, container: ViewGroup) {
    // The source is a horizontal line as wide as the container at y = -size, so pieces start just
    // above the top edge. The container must already be laid out; otherwise its width is 0 and
    // every piece starts at x 0.
    ConfettiManager(
        context,
        getDefaultGenerator(colors, size),
        ConfettiSource(0, -size, container.width, -size), container
    )
        .setVelocityX(0f, 300f)
        .setVelocityY(600f, 300f)
        .setEmissionDuration(Long.MAX_VALUE)
        .setEmissionRate(20f)
        .setRotationalVelocity(180f, 90f)
        .setTouchEnabled(false)
        .animate()
}

/**
 * This compares colour resource ids, not resolved colours. For example, nectar_purple gives green,
 * red and yellow, while red or any unlisted id gives green, yellow and purple.
 */
fun getConfettiColorsForBackground(colorResource: Int, context: Context): IntArray {
    return when (colorResource) {
        R.color.nectar_purple -> intArrayOf(
            context.getCompatColor(R.color.nectar_green),
            context.getCompatColor(R.color.nectar_red),
            context.getCompatColor(R.color.nectar_yellow),
        )

        R.color.nectar_green -> intArrayOf(
            context.getCompatColor(R.color.nectar_red),
            context.getCompatColor(R.color.nectar_yellow),
            context.getCompatColor(R.color.nectar_purple),
        )

        R.color.nectar_yellow -> intArrayOf(
            context.getCompatColor(R.color.nectar_green),
            context.getCompatColor(R.color.nectar_red),
            context.getCompatColor(R.color.nectar_purple),
        )

        else -> intArrayOf(
            context.getCompatColor(R.color.nectar_green),
            context.getCompatColor(R.color.nectar_yellow),
            context.getCompatColor(R.color.nectar_purple),
        )
    }
}
