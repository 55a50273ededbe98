/*
 * Key listener for bottom-sheet dialogs that reacts to a released back key, with action choosing
 * how. Action 0 treats host as a TvConsentDialogFragment, calls handleBackPress and never consumes
 * the key. Any other action treats host as a G fragment, calls its X method and consumes back
 * keys.
 */
package com.minenex.client.consent3;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lansano.otpublishers.headless.UI.fragment.G;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
  public final int action;
  public final com.google.android.material.bottomsheet.BottomSheetDialogFragment host;

  public DialogKeyListener(com.google.android.material.bottomsheet.BottomSheetDialogFragment host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    switch (action) {
      case 0: {
        TvConsentDialogFragment fragment = (TvConsentDialogFragment) host;
        // Checking ACTION_UP means a full press, which sends both down and up events, triggers the
        // handler once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
          fragment.handleBackPress();
        }
        // Returning false lets the dialog run its own back handling after handleBackPress.
        return false;
      }
      default: {
        G fragment = (G) host;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
          fragment.X();
        }
        // Back keys are consumed; other keys are left to the dialog's own handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
      }
    }
  }

}
