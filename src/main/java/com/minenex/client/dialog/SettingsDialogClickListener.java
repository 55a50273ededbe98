/*
 * Button handler for a dialog that branches on kind. Kind 0 passes target to BaseDialogFragment's
 * negative-button handler. Any other kind treats target as a DigitalReceiptBottomSheet and opens
 * this app's details screen in system settings from its host activity.
 */
package com.minenex.client.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.DialogFragment;
import com.minenex.client.sheets.DigitalReceiptBottomSheet;

/**
 * target is declared as a DialogFragment, but each kind casts it to a concrete type. The object must
 * also be that type.
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogFragment target;

    public SettingsDialogClickListener(DialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        DialogFragment target = this.target;
        switch (kind) {
            case 0:
                BaseDialogFragment.Companion.onNegativeButtonClick((BaseDialogFragment) target);
                return;
            default:
                {
                    Fragment fragment = (DigitalReceiptBottomSheet) target;
                    // requireActivity throws IllegalStateException when the sheet is not attached
                    // to an activity, so a click after detach fails here before any intent is
                    // built.
                    FragmentActivity activity = fragment.requireActivity();
                    // Opens this app's page in the system settings.
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The "package" scheme with the activity's own package name points the
                    // settings screen at this app. The fragment part, the third argument, is null.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    return;
                }
        }
    }
}
