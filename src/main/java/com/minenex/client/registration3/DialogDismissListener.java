/*
 * Dismiss listener that holds one activity. On every dismissal it calls the static
 * clearDialogReference$registration_prodRelease on that activity, whatever dialog is passed in.
 */
package com.minenex.client.registration3;

import android.content.DialogInterface;

import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifiedEmailRegistrationActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final NewVerifiedEmailRegistrationActivity activity;

    public DialogDismissListener(NewVerifiedEmailRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        NewVerifiedEmailRegistrationActivity.clearDialogReference$registration_prodRelease(this.activity);
    }
}
