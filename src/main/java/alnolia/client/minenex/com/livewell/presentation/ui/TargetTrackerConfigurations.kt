/*
 * Builds Configuration objects for the tracker view from fixed colour sets. Each public function
 * picks four colour resources and passes them to applyConfigurationColors. That function resolves
 * them against the context, adds a stroke width chosen by size and sets ten progress steps.
 * getTrackerByBadgeColorTheme maps a badge theme to one of the coloured presets.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context

import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.livewell.R
import alnolia.client.minenex.com.livewell.presentation.model.LiveWellDisplayData

object TargetTrackerConfigurations {

    /**
     * The OnWhite presets share putty for track and dot and nectar_purple_text for text; only the
     * progress colour differs between them.
     */
    fun getConfigurationForYellowOnWhite(size: Size, context: Context) =
        applyConfigurationColors(
            size,
            context,
            R.color.putty,
            R.color.nectar_yellow,
            R.color.putty,
            R.color.nectar_purple_text
        )

    fun getConfigurationForPurpleOnWhite(size: Size, context: Context) =
        applyConfigurationColors(
            size,
            context,
            R.color.putty,
            R.color.nectar_purple,
            R.color.putty,
            R.color.nectar_purple_text
        )

    fun getConfigurationForGreenOnWhite(size: Size, context: Context) =
        applyConfigurationColors(
            size,
            context,
            R.color.putty,
            R.color.nectar_green,
            R.color.putty,
            R.color.nectar_purple_text
        )

    fun getConfigurationOnPurple(size: Size, context: Context) = applyConfigurationColors(
        size, context, R.color.off_white_16, R.color.white, R.color.nectar_purple, R.color.white
    )

    fun getConfigurationOnYellow(size: Size, context: Context) = applyConfigurationColors(
        size, context, R.color.dark_yellow_30, R.color.dark_yellow, R.color.nectar_yellow, R.color.dark_yellow
    )

    fun getConfigurationOnRed(size: Size, context: Context) = applyConfigurationColors(
        size, context, R.color.dark_red_30, R.color.dark_red, R.color.nectar_red, R.color.dark_red
    )

    fun getConfigurationOnGreen(size: Size, context: Context) = applyConfigurationColors(
        size, context, R.color.dark_green_30, R.color.dark_green, R.color.nectar_green, R.color.dark_green
    )

    /**
     * YELLOW, RED and GREEN get their matching preset; any other theme falls back to the purple
     * one.
     */
    fun getTrackerByBadgeColorTheme(
        size: Size,
        colorTheme: LiveWellDisplayData.BadgeColorTheme,
        context: Context
    ) =
        when (colorTheme) {
            LiveWellDisplayData.BadgeColorTheme.YELLOW -> {
                getConfigurationOnYellow(size, context)
            }
            LiveWellDisplayData.BadgeColorTheme.RED -> {
                getConfigurationOnRed(size, context)
            }
            LiveWellDisplayData.BadgeColorTheme.GREEN -> {
                getConfigurationOnGreen(size, context)
            }
            else -> {
                getConfigurationOnPurple(size, context)
            }
        }

    /**
     * Arguments are colour resource ids in the order track, progress, dot, text, and each is
     * turned into a colour int here, so callers pass ids, not resolved colours. For example
     * getConfigurationOnRed(Size.LARGE, context) yields track dark_red_30, progress dark_red, dot
     * nectar_red, text dark_red and the large stroke.
     */
    private fun applyConfigurationColors(
        size: Size,
        context: Context,
        trackColor: Int,
        progressColor: Int,
        dotColor: Int,
        textColor: Int
    ) = Configuration(
        size = size,
        trackColor = context.getCompatColor(trackColor),
        progressColor = context.getCompatColor(progressColor),
        dotColor = context.getCompatColor(dotColor),
        textColor = context.getCompatColor(textColor),
        strokeWidth = getStrokeBySize(size, context),
        progressSteps = 10
    )

    /**
     * Uses the same size-to-stroke mapping as getStrokeDimension in TargetTrackerView, so a view
     * built from here and one built from XML attributes get the same stroke for a size.
     * MEDIUM_EXPAND shares the medium stroke, and every size not listed gets the small one.
     */
    private fun getStrokeBySize(size: Size, context: Context) = when (size) {
        Size.LARGE -> context.resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_large)
        Size.MEDIUM -> context.resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_medium)
        Size.MEDIUM_EXPAND -> context.resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_medium)
        else -> context.resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_small)
    }
}
