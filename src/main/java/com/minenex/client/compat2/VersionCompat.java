/*
 * Groups one-call helpers: silencing a notification channel, clearing a decode color space, and
 * setting StaticLayout justification. Nothing is shared between them.
 */
package com.minenex.client.compat2;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.text.StaticLayout;

public final class VersionCompat {
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void noOp() {
    }

    public static void disableChannelSound(NotificationChannel notificationChannel) {
        // A null sound together with null audio attributes leaves the channel with no sound.
        notificationChannel.setSound(null, null);
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        // outColorSpace is an output field that decoding fills in; this resets it to null before
        // reuse.
        options.outColorSpace = null;
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }
}
