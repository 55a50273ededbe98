/*
 * Starts loading a remote logo into an ImageView. run builds a Glide request for url, sets
 * LoaderOptions.SIZE to logoSize, hands the request a LogoLoadListener and binds it to logoView.
 * The listener holds the same navigatedFrom, url, view and placeholder id, so its onLoadCleared
 * can post a BackupLogoLoader that shows the placeholder. Any exception raised while building or
 * starting the request is only logged.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.minenex.client.loader.LoaderOptions;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.request.SelfTypedOptions;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

/**
 * Loads the logo, and call the fallback logic after
 */
public final class LogoLoader implements Runnable {

    public final ImageView logoView;
    public final String url;
    public final int placeholderResId;
    public final int logoSize;
    public final String navigatedFrom;

    public LogoLoader(ImageView logoView, String url, int placeholderResId, int logoSize, String navigatedFrom) {
        this.logoView = logoView;
        this.url = url;
        this.placeholderResId = placeholderResId;
        this.logoSize = logoSize;
        this.navigatedFrom = navigatedFrom;
    }

    @Override
    public final void run() {
        int size = this.logoSize;
        ImageView logoView2 = this.logoView;
        Intrinsics.checkNotNullParameter(logoView2, "$this_loadLogo");
        String from = this.navigatedFrom;
        Intrinsics.checkNotNullParameter(from, "$navigatedFrom");
        // The listener is built from the same values this loader holds, because the fallback path
        // needs the view and placeholder id without any access to this object.
        LogoLoadListener logoLoadListener = new LogoLoadListener(from, url, logoView2, placeholderResId);
        try {
            RequestBuilder<Drawable> request = Glide.with(logoView2).as(Drawable.class);
            request.load(url);
            RequestBuilder<Drawable> configured = ((RequestBuilder<Drawable>) request.i())
                    .apply(new SelfTypedOptions().set(LoaderOptions.SIZE, size));
            configured.f0(logoLoadListener);
            configured.into(logoView2);
        } catch (Exception e) {
            OTLogger.b(3, "OneTrust", "error on showing " + from + " logo, " + e);
        }
    }
}
