/*
 * Holds PendingIntent.FLAG_MUTABLE on API 31 and above and 0 below, so it can be OR-ed into
 * PendingIntent flags on any version.
 */
package com.minenex.client.measurement;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {

   public static final int FLAG_MUTABLE;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        int flags = 0;
        if (sdkInt >= 31) {
            flags = PendingIntent.FLAG_MUTABLE;
        }
        FLAG_MUTABLE = flags;
    }
}
