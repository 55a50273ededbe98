/*
 * Show listener that, once the captured AlertDialog is shown, gives its negative button a
 * ViewClickHandler built from the captured activity and the code 22. The DialogInterface argument
 * is ignored in favour of the stored dialog.
 */
package com.minenex.client.registration3;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.minenex.client.clicks.ViewClickHandler;

import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifiedEmailRegistrationActivity;

public final class DialogOnShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final NewVerifiedEmailRegistrationActivity activity;

    public DialogOnShowListener(AlertDialog alertDialog, NewVerifiedEmailRegistrationActivity newVerifiedEmailRegistrationActivity) {
        this.dialog = alertDialog;
        this.activity = newVerifiedEmailRegistrationActivity;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        NewVerifiedEmailRegistrationActivity activity = this.activity;
        // getButton returns null until the dialog has been created, so this lookup belongs in
        // onShow. A listener set this way replaces the button's default dismiss behaviour, so the
        // dialog stays open unless the handler closes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ViewClickHandler(activity, 22));
    }
}
