/*
 * Wraps a LinearLayout root with its reconnect button and close text. bind checks nothing: an id
 * that is not found leaves its field null, and a root of another type makes the cast fail.
 */
package com.minenex.client.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * View binding of bottom_sheet_reconnect: the reconnect button and the close link under it.
 */
public final class ReconnectBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button reconnectButton;
    public final TextView closeButton;

    private ReconnectBinding(LinearLayout rootView, Button reconnectButton, TextView closeButton) {
        this.rootView = rootView;
        this.reconnectButton = reconnectButton;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReconnectBinding bind(View view) {
        // A view found under one of these ids but of another class fails here with
        // ClassCastException.
        return new ReconnectBinding((LinearLayout) view, view.findViewById(R.id.reconnectButton),
                view.findViewById(R.id.closeButton));
    }
}
