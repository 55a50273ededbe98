/*
 * Wraps typed Intent extra lookups for display data and for a nested Intent, and builds resolve
 * flags from a fixed numeric value.
 */
package com.minenex.client.compat2;

import android.content.Intent;
import android.content.pm.PackageManager;
import com.minenex.client.display.OptionPodDisplayData;

public final class IntentCompat {
    public static PackageManager.ResolveInfoFlags defaultOnlyResolveFlags() {
        // The value is a long because ResolveInfoFlags.of takes a long.
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    /**
     * Uses the same key and class as IntentBundleCompat.getBundleDisplayData, but reads from an
     * Intent.
     */
    public static Object getDisplayDataExtra(Intent intent) {
        return intent.getParcelableExtra("DISPLAY_DATA_EXTRA", OptionPodDisplayData.OptionDetailsDisplayData.class);
    }

    public static Object getPhoenixRestartIntent(Intent intent) {
        return intent.getParcelableExtra("phoenix_restart_intent", Intent.class);
    }
}
