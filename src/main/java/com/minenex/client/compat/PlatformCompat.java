/*
 * Static one-call wrappers around Android framework APIs for color spaces, notification channels,
 * job constraints, configuration color mode, bitmap decode options and canvas clipping. No method
 * holds state, so each can be called in any order, and each simply forwards its arguments to the
 * framework object it is given.
 */
package com.minenex.client.compat;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import com.minenex.client.colorspace.EotfFunction;
import com.minenex.client.colorspace.OetfFunction;

public final class PlatformCompat {

    public static void doNothing() {
        // do nothing
    }

    /**
     * Callers pass max before min, but ColorSpace.Rgb takes min then max, so the two are swapped
     * on the way through; for example, max 1.0 and min 0.0 build a space with range 0.0 to 1.0.
     */
    public static ColorSpace.Rgb createRgbColorSpace(String name,
                                                     float[] primary,
                                                     float[] white,
                                                     OetfFunction illuminant,
                                                     EotfFunction adaptation,
                                                     float max,
                                                     float min) {
        return new ColorSpace.Rgb(name, primary, white,
                illuminant, adaptation, min, max);
    }

    public static float getMaxValue(ColorSpace cs) {
        // Reads the upper bound of component 0 only.
        return cs.getMaxValue(0);
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // With null, the decoder picks the image's embedded color space or the one best suited to
        // the requested bitmap configuration.
        options.inPreferredColorSpace = null;
    }

    public static void clipOutBounds(Canvas canvas, RectF bounds) {
        // Removes the rectangle from the clip, so later drawing on this canvas skips that area.
        canvas.clipOutRect(bounds);
    }
}
