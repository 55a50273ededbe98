/*
 * Builds the colour setup for target tracker badges from a colour theme and a badge size. forTheme
 * builds one neutral palette per call. It pairs that palette with a theme palette, a second
 * alternate palette, a remote wave-fill image and an alternate background colour, and passes them
 * all by position into TargetOverviewConfig. themeFor asks forTheme for the mini size and then
 * swaps one colour in the main configuration. Every palette comes from createProgressConfiguration
 * with six colour resources, so only the order of those resources tells one palette from another.
 */
package com.minenex.client.tracker

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.TargetOverviewConfig
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.progress.createProgressConfiguration
import com.minenex.client.ui2.getThemeColor
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeSize

object TrackerThemeFactory {

   /**
    * Rebuilds the result field by field because only configuration changes. Its tickBgColor is
    * replaced with monochrome_dark, resolved from the context, while the image, locked, alternate
    * and background parts pass through unchanged.
    */
   fun themeFor(context: Context, colorTheme: ColorTheme): TargetOverviewConfig =
      TrackerThemeFactory.forTheme(
         context,
         colorTheme,
         BadgeSize.MINI
      )
      .let { miniTheme ->
         TargetOverviewConfig(
            miniTheme.waveFillImageUrl,
            miniTheme.lockedConfiguration,
            miniTheme.configuration.copy(
               tickBgColor = context.getThemeColor(R.color.monochrome_dark)
            ),
            miniTheme.altConfiguration,
            miniTheme.altBackground
         )
      }
   /**
    * Grey, putty and white resources shared by every theme. forTheme builds this palette once per
    * call and reuses it in whichever branch runs.
    */
   private fun buildNeutralPalette(size: BadgeSize, context: Context) =
      createProgressConfiguration(
         size, context,
         R.color.monochrome_medium,
         R.color.nectar_grey,
         R.color.nectar_grey,
         R.color.putty_base,
         R.color.white,
         R.color.monochrome_light
      )
   /**
    * size defaults to MINI. By position, the neutral palette fills the second constructor slot and
    * each branch's lockedConfig fills the third, which is the slot themeFor later reads as
    * configuration.
    */
   fun forTheme(context: Context, colorTheme: ColorTheme, size: BadgeSize = BadgeSize.MINI): TargetOverviewConfig {
      val miniTheme = buildNeutralPalette(size, context)
      return when (colorTheme) {
         ColorTheme.ORIGINAL -> {
            // lockedTheme is only another name for the neutral palette built above, not a new
            // palette.
            val lockedTheme = miniTheme
            val lockedConfig = createProgressConfiguration(
               size, context,
               R.color.purple_darkest_8,
               R.color.purple_base,
               R.color.purple_base,
               R.color.putty_base,
               R.color.white,
               R.color.text_nectar_purple_darker
            )
            // Each named theme points at its own remote image.
            val waveFillImageUrl =
               "https://s3-eu-west-1.amazonaws.com/assets.pianorewards.com/images/trackers/Purple-Nectar.png"

            val alternateConfig = createProgressConfiguration(
               size, context,
               R.color.purple_base,
               R.color.alt_purple_track_color,
               R.color.alt_purple_tick_colour,
               R.color.purple_base,
               R.color.purple_base,
               R.color.text_tracker_monochrome_darker
            )
            // Resolved through getThemeColor with the context instead of being passed to
            // createProgressConfiguration.
            val alternateBackground = context.getThemeColor(R.color.purple_base)
            TargetOverviewConfig(waveFillImageUrl, lockedTheme, lockedConfig, alternateConfig, alternateBackground)
         }
         ColorTheme.GREEN -> {
            val lockedTheme = miniTheme
            // Unlike the purple palette, the third resource here differs from the second, and the
            // sixth repeats the third.
            val lockedConfig = createProgressConfiguration(
               size, context,
               R.color.green_darkest_8,
               R.color.green_base,
               R.color.green_darker,
               R.color.putty_base,
               R.color.white,
               R.color.green_darker
            )
            val waveFillImageUrl =
               "https://s3-eu-west-1.amazonaws.com/assets.pianorewards.com/images/trackers/Green-Nectar.png"

            val alternateConfig = createProgressConfiguration(
               size, context,
               R.color.nectar_green,
               R.color.green_darkest_56,
               R.color.alt_green_tick_colour,
               R.color.nectar_green,
               R.color.nectar_green,
               R.color.text_dark_green
            )
            val alternateBackground = context.getThemeColor(R.color.green_base)
            TargetOverviewConfig(waveFillImageUrl, lockedTheme, lockedConfig, alternateConfig, alternateBackground)
         }
         ColorTheme.YELLOW -> {
            val lockedTheme = miniTheme
            // Yellow uses yellow_darker for the second, third and sixth resources alike.
            val lockedConfig = createProgressConfiguration(
               size, context,
               R.color.yellow_darkest_8,
               R.color.yellow_darker,
               R.color.yellow_darker,
               R.color.putty_base,
               R.color.white,
               R.color.yellow_darker
            )
            val waveFillImageUrl =
               "https://s3-eu-west-1.amazonaws.com/assets.pianorewards.com/images/trackers/Yellow-Nectar.png"

            val alternateConfig = createProgressConfiguration(
               size, context,
               R.color.yellow_base,
               R.color.yellow_darkest_56,
               R.color.alt_yellow_tick_colour,
               R.color.yellow_base,
               R.color.yellow_base,
               R.color.text_yellow_darkest
            )
            val alternateBackground = context.getThemeColor(R.color.yellow_base)
            TargetOverviewConfig(waveFillImageUrl, lockedTheme, lockedConfig, alternateConfig, alternateBackground)
         }
         // Every other theme uses the red palette; only RED gets the red image
         else -> {
            val lockedTheme = miniTheme
            val lockedConfig = createProgressConfiguration(
               size, context,
               R.color.red_darkest_8,
               R.color.nectar_red,
               R.color.red_darker,
               R.color.putty_base,
               R.color.white,
               R.color.red_darker
            )
            // The fallback image is the same one the ORIGINAL branch uses.
            val waveFillImageUrl =
               if (colorTheme == ColorTheme.RED)
                  "https://s3-eu-west-1.amazonaws.com/assets.pianorewards.com/images/trackers/Red-Nectar.png"
               else
                  "https://s3-eu-west-1.amazonaws.com/assets.pianorewards.com/images/trackers/Purple-Nectar.png"

            // The alternate palette repeats the base colour in the first, fourth and fifth
            // positions, the same pattern the other branches follow with their own base colour.
            val alternateConfig = createProgressConfiguration(
               size, context,
               R.color.nectar_red,
               R.color.red_darkest_56,
               R.color.alt_red_tick_colour,
               R.color.nectar_red,
               R.color.nectar_red,
               R.color.darkest_red
            )
            val alternateBackground = context.getThemeColor(R.color.nectar_red)
            TargetOverviewConfig(waveFillImageUrl, lockedTheme, lockedConfig, alternateConfig, alternateBackground)
         }
      }
   }
}
