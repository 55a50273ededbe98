package com.minenex.client.sheets;

import android.content.DialogInterface;

/**
 * A click does no work. Only a static field of DigitalReceiptBottomSheet is read.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int stableFlag = DigitalReceiptBottomSheet.stable;
    }
}
