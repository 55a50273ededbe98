/*
 * Handles a switch's checked change: for switchId 0 it advances a PreferenceCenterAdapter's state
 * field, and for any other value it sets a NectarComponentsActivity buttons layout's visibility.
 */
package com.minenex.client.consent3;

import android.widget.CompoundButton;

import alnolia.client.minenex.com.account.presentation.ui.debug.NectarComponentsActivity;

public final class ToggleStateListener implements CompoundButton.OnCheckedChangeListener {

    public final Object target;
    public final int switchId;

    public ToggleStateListener(Object target, final int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (switchId) {
            case 0:
                PreferenceCenterAdapter preferenceCenterAdapter = (PreferenceCenterAdapter) target;
                // isChecked is ignored here: 0 and 1 become 1, while 2 and 3 become 3.
                preferenceCenterAdapter.state = preferenceCenterAdapter.state > 1 ? 3
                        : 1;
                break;
            default:
                NectarComponentsActivity.setButtonsLayoutVisible((NectarComponentsActivity) target, isChecked);
                break;
        }
    }

}
