package com.minenex.client.compat2;

import android.view.WindowInsetsController;

public final class StatusBarCompat {
    // Appearance 0 clears the light status bar flag.
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Only the masked bit changes; other system bar appearance bits keep their values.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
