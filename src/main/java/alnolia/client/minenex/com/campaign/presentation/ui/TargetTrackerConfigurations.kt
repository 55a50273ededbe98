/*
 * Builds Configuration objects for a progress tracker by resolving colour resources and a stroke
 * width for a given Size. Each public getter names four colour resources for the track, the
 * progress, the dot and the text, and passes them to applyConfigurationColors. That helper turns
 * the resources into colour ints through getCompatColor and adds the stroke width from
 * getStrokeBySize. getTrackerByBadgeColorTheme maps a DomainTheme to one of the
 * coloured-background palettes.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import androidx.annotation.ColorRes
import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.domain.model.DomainTheme

object TargetTrackerConfigurations {

    /**
     * LARGE gets the large stroke and MEDIUM and MEDIUM_EXPAND share the medium one. Every other
     * Size falls into the else branch and gets the small stroke, including any Size added later.
     */
    private fun getStrokeBySize(size: Size, context: Context): Int {
        return when (size) {
            Size.LARGE -> context.resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_large)
            Size.MEDIUM, Size.MEDIUM_EXPAND -> context.resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_medium)
            else -> context.resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_small)
        }
    }

    /**
     * The four "on white" getters share a putty track and dot and purple text. They differ only in
     * the progress colour, here nectar_yellow.
     */
    fun getConfigurationForYellowOnWhite(size: Size, context: Context): Configuration =
        applyConfigurationColors(
            size,
            context,
            R.color.putty,
            R.color.nectar_yellow,
            R.color.putty,
            R.color.nectar_purple_text
        )

    fun getConfigurationForPurpleOnWhite(size: Size, context: Context): Configuration =
        applyConfigurationColors(
            size,
            context,
            R.color.putty,
            R.color.nectar_purple,
            R.color.putty,
            R.color.nectar_purple_text
        )

    fun getConfigurationForGreenOnWhite(size: Size, context: Context): Configuration =
        applyConfigurationColors(
            size,
            context,
            R.color.putty,
            R.color.nectar_green,
            R.color.putty,
            R.color.nectar_purple_text
        )

    fun getConfigurationForRedOnWhite(size: Size, context: Context): Configuration =
        applyConfigurationColors(
            size,
            context,
            R.color.putty,
            R.color.nectar_red,
            R.color.putty,
            R.color.nectar_purple_text
        )

    /**
     * The coloured-background getters tint everything to match their background. For example, on
     * yellow the track is dark_yellow_30, the progress and text are dark_yellow, and the dot is
     * nectar_yellow.
     */
    fun getConfigurationOnPurple(size: Size, context: Context): Configuration =
        applyConfigurationColors(
            size,
            context,
            R.color.off_white_16,
            R.color.white,
            R.color.nectar_purple,
            R.color.white
        )

    fun getConfigurationOnYellow(size: Size, context: Context): Configuration =
        applyConfigurationColors(
            size,
            context,
            R.color.dark_yellow_30,
            R.color.dark_yellow,
            R.color.nectar_yellow,
            R.color.dark_yellow
        )

    fun getConfigurationOnRed(size: Size, context: Context): Configuration =
        applyConfigurationColors(
            size,
            context,
            R.color.dark_red_30,
            R.color.dark_red,
            R.color.nectar_red,
            R.color.dark_red
        )

    fun getConfigurationOnGreen(size: Size, context: Context): Configuration =
        applyConfigurationColors(
            size,
            context,
            R.color.dark_green_30,
            R.color.dark_green,
            R.color.nectar_green,
            R.color.dark_green
        )

    /**
     * Only YELLOW, RED and GREEN are matched. Every other DomainTheme uses the purple palette
     * through the else branch.
     */
    fun getTrackerByBadgeColorTheme(size: Size, colorTheme: DomainTheme, context: Context): Configuration = when (colorTheme) {
        DomainTheme.YELLOW -> getConfigurationOnYellow(size, context)
        DomainTheme.RED -> getConfigurationOnRed(size, context)
        DomainTheme.GREEN -> getConfigurationOnGreen(size, context)
        else -> getConfigurationOnPurple(size, context)
    }

    /**
     * The four colour parameters are resource IDs, not colour ints, and they are resolved here
     * against the given context. The size is used twice: once as it is and once to pick the
     * stroke. The final positional argument is the same 10 for every configuration.
     */
    private fun applyConfigurationColors(
        size: Size,
        context: Context,
        @ColorRes trackColor: Int,
        @ColorRes progressColor: Int,
        @ColorRes dotColor: Int,
        @ColorRes textColor: Int
    ): Configuration =
        Configuration(
            size,
            trackColor = context.getCompatColor(trackColor),
            progressColor = context.getCompatColor(progressColor),
            dotColor = context.getCompatColor(dotColor),
            textColor = context.getCompatColor(textColor),
            strokeInPixels = getStrokeBySize(size, context),
            10
        )
}
