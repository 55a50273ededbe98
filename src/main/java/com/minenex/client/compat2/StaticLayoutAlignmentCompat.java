/*
 * Fetches the NotificationManager service and sets the alignment on a StaticLayout.Builder. The
 * two methods share no state, and the lookup matches MiscApiCompat.getNotificationManager.
 */
package com.minenex.client.compat2;

import android.app.NotificationManager;
import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;

public final class StaticLayoutAlignmentCompat {
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }
}
