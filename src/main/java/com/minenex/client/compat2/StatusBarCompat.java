package com.minenex.client.compat2;

import android.view.WindowInsetsController;

public final class StatusBarCompat {
    // Mask 8 is the light status bar flag; appearance 0 clears it.
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Only the masked bit changes; other system bar appearance bits keep their values.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
