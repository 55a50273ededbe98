/*
 * View command that, when performed, passes the stored state to the side sheet behavior's N
 * method.
 */
package com.minenex.client.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.minenex.client.view.ViewCommand;

public final class SideSheetStateListener implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateListener(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view) {
        this.behavior.N(this.state);
        // Always reports the command as handled, whatever view is passed.
        return true;
    }
}
