/*
 * One checked-change listener serves two screens, picked by kind. Kind 0 passes the new checked
 * value to AccountSettingsFragment.onSwitchChanged, and every other kind passes the switch itself
 * to NectarComponentsActivity.onComponentSwitchChanged.
 */
package com.minenex.client.account.callbacks;

import android.widget.CompoundButton;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountSettingsFragment;
import alnolia.client.minenex.com.account.presentation.ui.debug.NectarComponentsActivity;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SettingsCheckedListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int i = this.kind;
        Object obj = this.target;
        // The target must match the kind: for example, kind 0 with an activity target throws
        // ClassCastException, while kind 1 or 5 with an activity works.
        switch (i) {
            case 0:
                AccountSettingsFragment.onSwitchChanged((AccountSettingsFragment) obj, b);
                return;
            default:
                NectarComponentsActivity.onComponentSwitchChanged((NectarComponentsActivity) obj, compoundButton);
                return;
        }
    }
}
