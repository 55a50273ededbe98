package com.lansano.otpublishers.headless.UI.extensions;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces URLSpan's default click behaviour: the wrapped span's URL is passed with the stored
 * context to Internal.a.c.
 */
public final class UrlClickSpan extends ClickableSpan {

    public final Context context;
    public final URLSpan span;

    public UrlClickSpan(Context context, URLSpan span) {
        this.context = context;
        this.span = span;
    }

    /**
     * When the link is clicked, this method will be invoked
     * @param view the view that was clicked
     */
    @Override
    public final void onClick(View view) {

        // The clicked view is only null-checked and is otherwise unused.
        Intrinsics.checkNotNullParameter(view, "view");
        com.lansano.otpublishers.headless.Internal.a.c(context, this.span.getURL());
    }
}
