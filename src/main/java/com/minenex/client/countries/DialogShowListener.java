/*
 * Runs when a bottom sheet's dialog is shown, expanding the sheet and then handing it the shown
 * dialog.
 */
package com.minenex.client.countries;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final BaseBottomSheet bottomSheet;
    public final Dialog dialog;

    public DialogShowListener(BaseBottomSheet baseBottomSheet, BottomSheetDialog bottomSheetDialog) {
        this.bottomSheet = baseBottomSheet;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseBottomSheet fragment = this.bottomSheet;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Expanding comes first, so onDialogReady sees the sheet already expanded; the null checks
        // above throw if either captured value is null.
        fragment.expand();
        fragment.onDialogReady(dialog);
    }
}
