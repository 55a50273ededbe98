/*
 * Swaps an icon's colours on focus changes: on gaining focus it tints the background with the
 * style's i colour and the drawable with its j colour. On losing focus it hands the holder and
 * icon to h.c, the same call SyncStatusUpdater makes after showing its tick.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class FocusTintListener implements View.OnFocusChangeListener {
    public final ImageView icon;
    public final com.lansano.otpublishers.headless.UI.UIProperty.e style;
    public final i holder;

    public FocusTintListener(
            ImageView icon,
            com.lansano.otpublishers.headless.UI.UIProperty.e style,
            i holder
    ) {
        this.icon = icon;
        this.style = style;
        this.holder = holder;
    }

    @Override

    public final void onFocusChange(View view, boolean hasFocus) {
        ImageView icon = this.icon;
        if (hasFocus) {
            // tint background and icon with the style's focus colours
            Drawable bg = icon.getBackground();
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and a
            // missing background or drawable would throw NullPointerException here.
            bg.setTint(Color.parseColor(this.style.i));
            icon.getDrawable().setTint(Color.parseColor(this.style.j));
        } else {
            h.c(this.holder, icon);
        }
    }
}
