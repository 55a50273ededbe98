/*
 * Show listener that forwards to the static BusinessTypeSheetFragment.onDialogShown with the
 * dialog and fragment captured at construction, ignoring the DialogInterface passed to onShow. The
 * constructor accepts only a BottomSheetDialog but stores it under the wider Dialog type.
 */
package com.minenex.client.registration3;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BusinessTypeSheetShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final BusinessTypeSheetFragment fragment;

    public BusinessTypeSheetShowListener(BottomSheetDialog bottomSheetDialog, BusinessTypeSheetFragment businessTypeSheetFragment) {
        this.dialog = bottomSheetDialog;
        this.fragment = businessTypeSheetFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BusinessTypeSheetFragment.onDialogShown(this.dialog, this.fragment);
    }
}
