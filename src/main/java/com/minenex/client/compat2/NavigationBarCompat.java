package com.minenex.client.compat2;

import android.view.WindowInsetsController;

public final class NavigationBarCompat {
    // Mask 16 is the light navigation bar flag; appearance 0 clears it.
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Only the masked bit changes; other system bar appearance bits keep their values.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
