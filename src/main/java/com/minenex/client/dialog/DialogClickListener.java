/*
 * Button handler for a dialog. The kind field picks the action: kind 0 hands target to
 * BaseDialogFragment's positive-button handler, and any other kind resets the screen state of a
 * NewVerifiedEmailRegistrationActivity target.
 */
package com.minenex.client.dialog;

import android.content.DialogInterface;

import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifiedEmailRegistrationActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object target = this.target;
        // The target must match the cast for its kind. A target of another type throws
        // ClassCastException at click time, not at construction.
        switch (kind) {
            case 0:
                BaseDialogFragment.Companion.onPositiveButtonClick((BaseDialogFragment) target);
                return;
            default:
                NewVerifiedEmailRegistrationActivity.resetScreenState((NewVerifiedEmailRegistrationActivity) target);
                return;
        }
    }
}
