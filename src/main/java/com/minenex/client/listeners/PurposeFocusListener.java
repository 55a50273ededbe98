package com.minenex.client.listeners;

import android.graphics.Color;
import android.view.View;

import com.minenex.client.theme.BannerConfig;

public final class PurposeFocusListener implements View.OnFocusChangeListener {
    public final PurposeListAdapter adapter;
    public final PurposeListAdapter.PurposeViewHolder holder;
    public final BannerConfig theme;
    public final String unfocusedColor;

    public PurposeFocusListener(PurposeListAdapter adapter, PurposeListAdapter.PurposeViewHolder holder, BannerConfig theme, String unfocusedColor) {
        this.adapter = adapter;
        this.holder = holder;
        this.theme = theme;
        this.unfocusedColor = unfocusedColor;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Restyles one purpose row as focus moves. A focused row takes its background and text
        // colors from the theme's purpose item style and gets card elevation 6. An unfocused row
        // uses the stored unfocused color, the adapter's text color and elevation 1. Every color
        // string is parsed on each change with Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot read.
        PurposeListAdapter adapter = this.adapter;
        // Throws NullPointerException here if no adapter was given.
        adapter.getClass();
        PurposeListAdapter.PurposeViewHolder holder = this.holder;
        if (hasFocus) {
            View background = holder.background;
            BannerConfig theme = this.theme;
            background.setBackgroundColor(Color.parseColor(theme.uiProperties.purposeItemStyle.focusedBackgroundColor));
            int parseColor = Color.parseColor(theme.uiProperties.purposeItemStyle.focusedTextColor);
            holder.title.setTextColor(parseColor);
            // The check box is tinted with the same focused text color as the title.
            int checkBoxColor = Color.parseColor(theme.uiProperties.purposeItemStyle.focusedTextColor);
            PurposeListAdapter.tintCheckBox(holder.checkBox, checkBoxColor);
            // Elevation 6 against the unfocused 1 gives the focused card the deeper shadow.
            holder.card.setCardElevation(6.0F);
        } else {
            holder.background.setBackgroundColor(Color.parseColor(unfocusedColor));
            // The unfocused text color comes from the adapter, so every row shares it and the
            // title and check box match.
            String color = adapter.textColor;
            int parseColor = Color.parseColor(color);
            holder.title.setTextColor(parseColor);
            PurposeListAdapter.tintCheckBox(holder.checkBox, Color.parseColor(color));
            holder.card.setCardElevation(1.0F);
        }
    }
}
