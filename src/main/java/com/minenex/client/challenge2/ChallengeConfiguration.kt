package com.minenex.client.challenge2

import androidx.annotation.ColorRes
import com.ga.loyalty.android.nectar.activities.R

data class ChallengeConfiguration(
    /**
     * The theme to apply
     */
    @ColorRes val theme: Int,
    /**
     * The color to use for text
     */
    @ColorRes val textColor: Int,

    /**
     * The color for the icon foreground
     */
    @ColorRes val iconForegroundColor: Int,

    /**
     * The color for the background of the icon which represents the locked state
     */
    @ColorRes val iconLockedBackgroundColor: Int,

    /**
     * The color for the background of the icon which represents the active state
     */
    @ColorRes val iconActiveBackgroundColor: Int,

    /**
     * The color for the background of the icon which represents the complete state
     */
    @ColorRes val iconCompletedBackgroundColor: Int,

    /**
     * The foreground color for the back icon
     */
    @ColorRes val backIconForegroundColor: Int,

    /**
     * The default background color for icons
     */
    @ColorRes val defaultIconBackgroundColor: Int,

    /**
     * The foreground color for the small icon
     */
    @ColorRes val smallIconForegroundColor: Int,

    /**
     * The background color for the small icon
     */
    @ColorRes val smallIconBackgroundColor: Int,

    /**
     * The base theme
     */
    @ColorRes val baseTheme: Int,

    /**
     * The theme for widgets displaying prompt colors
     */
    val promptTheme: Int = R.color.green_base_prompt,
) {
    /**
     * This replaces the generated data class toString and labels the class Configuration. Any
     * field added must also be added here by hand.
     */
    override fun toString(): String =
        "Configuration(theme=$theme, promptTheme=$promptTheme, textColor=$textColor, iconForegroundColor=$iconForegroundColor, iconLockedBackgroundColor=$iconLockedBackgroundColor, iconActiveBackgroundColor=$iconActiveBackgroundColor, iconCompletedBackgroundColor=$iconCompletedBackgroundColor, backIconForegroundColor=$backIconForegroundColor, defaultIconBackgroundColor=$defaultIconBackgroundColor, smallIconForegroundColor=$smallIconForegroundColor, smallIconBackgroundColor=$smallIconBackgroundColor, baseTheme=$baseTheme)"
}
