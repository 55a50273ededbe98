/*
 * Gathers one-call wrappers over StaticLayout.Builder, the NotificationManager lookup,
 * LayerDrawable sizing, MediaDescription and StrictMode. The methods share no state, and each
 * makes a single platform call, some with a fixed extra argument.
 */
package com.minenex.client.compat2;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class MiscApiCompat {
    /**
     * end is exclusive. For example, with "abc" and end 3, all three characters are laid out, and
     * with end 2 only "ab" is. width is the layout width in pixels.
     */
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, int end, TextPaint textPaint, int width) {
        // Lays out text from index 0 up to end.
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    /**
     * getSystemService returns null when the service is not available. The Object return type
     * means a caller has to cast.
     */
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        // Always resizes layer index 1, the second layer. width and height are in pixels.
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    /**
     * Adds resource type mismatch detection to a thread policy that is still being built. It takes
     * effect only once the built policy is set.
     */
    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    /**
     * The limit applies to the layout that this builder later builds.
     */
    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }
}
