package com.minenex.client.listeners;

import android.view.View;

import com.minenex.client.theme.BannerConfig;
import com.lansano.otpublishers.headless.UI.UIProperty.g;

public final class VendorFocusListener implements View.OnFocusChangeListener {
    public final VendorListAdapter adapter;
    public final VendorListAdapter.VendorViewHolder holder;
    public final String unfocusedColor;

    public VendorFocusListener(VendorListAdapter adapter, VendorListAdapter.VendorViewHolder holder, String unfocusedColor) {
        this.adapter = adapter;
        this.holder = holder;
        this.unfocusedColor = unfocusedColor;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Recolors a vendor row on focus change through VendorListAdapter.applyColors. The banner
        // config is read from the adapter on each call, so a replaced config takes effect at the
        // next focus change. Focused colors come from the config's focus style, and unfocused ones
        // come from the config's text color and the stored unfocusedColor.
        BannerConfig config = adapter.bannerConfig;
        VendorListAdapter.VendorViewHolder holder = this.holder;
        if (hasFocus) {
            g focusProperty = config.uiProperties.focusStyle;
            VendorListAdapter.applyColors(holder, focusProperty.e, focusProperty.d);
        } else {
            // The config's text color is passed first and the row's unfocused color second.
            VendorListAdapter.applyColors(holder, config.getTextColor(), unfocusedColor);
        }
    }
}
