/*
 * Receives the callbacks for one logo request made in LogoLoader. A ready drawable is only logged.
 * onLoadCleared schedules a BackupLogoLoader that carries the same four values, so the placeholder
 * replaces the logo.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.minenex.client.request.ResourceCallback;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

/**
 * Logs a shown logo, and falls back to the backup logo when loading fails
 */
public final class LogoLoadListener implements ResourceCallback<Drawable> {

    /**
     * These values are not used here beyond the log line; they are passed unchanged to
     * BackupLogoLoader.
     */
    public final String navigatedFrom;
    public final String url;
    public final ImageView logoView;
    public final int placeholderResId;

    public LogoLoadListener(String navigatedFrom, String url, ImageView logoView, int placeholderResId) {
        this.navigatedFrom = navigatedFrom;
        this.url = url;
        this.logoView = logoView;
        this.placeholderResId = placeholderResId;
    }

    @Override
    public final void onResourceReady(Drawable drawable) {

        OTLogger.b(3, "OneTrust", "Logo shown for " + this.navigatedFrom + " for url " + this.url);
    }

    @Override
    public final void onLoadCleared() {

        // Posting through a Handler on the main looper runs the placeholder load on the main
        // thread, where Android requires ImageView work to happen, whatever thread delivered this
        // callback.
        new Handler(Looper.getMainLooper()).post(new BackupLogoLoader(this.navigatedFrom,
                url, logoView, placeholderResId));
    }
}
