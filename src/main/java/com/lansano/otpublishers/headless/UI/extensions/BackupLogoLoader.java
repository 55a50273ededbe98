/*
 * Swaps a local placeholder into a logo view whose remote image did not load. When run, it logs
 * the navigatedFrom and url it was built with, then has Glide load placeholderResId into logoView.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class BackupLogoLoader implements Runnable {

    public final String navigatedFrom;
    public final String url;
    public final ImageView logoView;
    public final int placeholderResId;

    public BackupLogoLoader(String navigatedFrom, String url, ImageView logoView, int placeholderResId) {
        this.navigatedFrom = navigatedFrom;
        this.url = url;
        this.logoView = logoView;
        this.placeholderResId = placeholderResId;
    }

    @Override
    public final void run() {

        String navigatedFrom2 = this.navigatedFrom;
        String logoUrl = url;
        ImageView imageView = this.logoView;
        int placeholderResId2 = this.placeholderResId;
        // Only navigatedFrom and logoView are null-checked here. A null url is not checked, and
        // string concatenation just writes "null" into the log message.
        Intrinsics.checkNotNullParameter(navigatedFrom2, "$navigatedFrom");
        Intrinsics.checkNotNullParameter(imageView, "$this_loadBackupLogo");
        OTLogger.b(3, "OneTrust", "Logo shown for " + navigatedFrom2 + " failed for url " + logoUrl);
        // The placeholder comes from a resource id rather than the url, so this request does not
        // repeat the remote load. into on the next line starts it and binds the result to
        // logoView.
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) Glide.with(imageView).as(Drawable.class)
                .load(placeholderResId2).i();
        requestBuilder.into(imageView);
    }
}
