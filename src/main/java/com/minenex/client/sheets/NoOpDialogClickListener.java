package com.minenex.client.sheets;

import android.content.DialogInterface;

/**
 * The receipt sheet's permission dialog's cancel button: a click does no work.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
