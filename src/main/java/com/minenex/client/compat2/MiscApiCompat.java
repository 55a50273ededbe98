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
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, int i, TextPaint textPaint, int i2) {
        // Lays out text from index 0 up to end index i; i2 is the layout width.
        return StaticLayout.Builder.obtain(charSequence, 0, i, textPaint, i2);
    }

    public static Object getNotificationManager(Context context) {
        // Returned as Object, so callers cast; the lookup may return null.
        return context.getSystemService(NotificationManager.class);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int i, int i2) {
        // Always resizes layer index 1, the second layer. i and i2 are its width and height in
        // pixels.
        layerDrawable.setLayerSize(1, i, i2);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Takes effect only on a policy built from this builder and then applied.
        builder.detectResourceMismatches();
    }

    public static void setMaxLines(StaticLayout.Builder builder, int i) {
        builder.setMaxLines(i);
    }
}
