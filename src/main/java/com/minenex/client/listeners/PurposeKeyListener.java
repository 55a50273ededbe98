package com.minenex.client.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.UI.Helper.h;

public final class PurposeKeyListener implements View.OnKeyListener {
    public final PurposeListAdapter.PurposeViewHolder holder;

    public PurposeKeyListener(PurposeListAdapter.PurposeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Toggles the check box when the helper maps the key event to 21
        if (h.a(keyCode, event) == 21) {
            // Flips a purpose row's check box on a mapped key press.
            CompoundButton checkBox = holder.checkBox;
            // setChecked fires any checked-change listener registered on the box.
            checkBox.setChecked(!checkBox.isChecked());
        }
        // Returning false leaves the event unconsumed, so other handlers and default key handling
        // still receive it.
        return false;
    }
}
