/*
 * Clears the light navigation bar appearance through WindowInsetsController. Other appearance
 * flags stay untouched, because only that bit is in the mask.
 */
package com.minenex.client.compat2;

import android.view.WindowInsetsController;

public final class NavigationBarCompat {
    // Appearance 0 clears the light navigation bar flag.
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
