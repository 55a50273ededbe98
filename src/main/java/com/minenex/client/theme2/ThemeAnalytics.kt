/*
 * Sends theme analytics through AnalyticsTracker.trackBundleEvent. trackThemeSwitch reports the
 * chosen mode as "app_theme_switch_clicked", and trackAppTheme reports "app_theme" with the chosen
 * mode plus the device's current night setting.
 */
package com.minenex.client.theme2

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.usecase.ConnectivityChecker.ThemeMode

class ThemeAnalytics(
    private val context: Context,
    private val analytics: AnalyticsTracker
) {
    fun trackThemeSwitch(theme: ThemeMode) {
        // Light and Dark map to their names, and every other ThemeMode is reported as "system".
        val value = when (theme) {
            ThemeMode.Light -> "light"
            ThemeMode.Dark -> "dark"
            else -> "system"
        }

        analytics.trackBundleEvent(
            bundle = Bundle().apply {
                putString("value", value)
            },
            eventName = "app_theme_switch_clicked"
        )
    }

    /**
     * Tracks the app theme event with the system theme and the chosen mode.
     */
    fun trackAppTheme(mode: ThemeMode) {
        // After masking, only UI_MODE_NIGHT_YES counts as dark; night-no and undefined both report
        // "light" under the "theme" key.
        val systemDark = (context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES

        analytics.trackBundleEvent(
            bundle = Bundle().apply {
                putString("theme", if (systemDark) "dark" else "light")
                putString(
                    "value", when (mode) {
                        ThemeMode.Light -> "light"
                        ThemeMode.Dark -> "dark"
                        else -> "system"
                    }
                )
            },
            eventName = "app_theme"
        )
    }
}
