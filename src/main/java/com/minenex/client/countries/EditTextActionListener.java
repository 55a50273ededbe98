/*
 * Clears focus from an edit text and hides the keyboard when the user presses Enter or the Done
 * action.
 */
package com.minenex.client.countries;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.minenex.client.ui2.ViewUtils;

import alnolia.client.minenex.com.base.presentation.ui.ExtendedEditText;

public final class EditTextActionListener implements TextView.OnEditorActionListener {

    public final ExtendedEditText editText;

    public EditTextActionListener(ExtendedEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        ExtendedEditText view = editText;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
        // The key event is null for plain IME actions, so it is checked first.
        boolean isEnterOrDone = (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE;
        if (isEnterOrDone) {
            // Focus is cleared even when the context is null; only hiding the keyboard depends on
            // the context check.
            view.clearFocus();
            Context context = view.getContext();
            if (context != null) {
                ViewUtils.hideKeyboard(context, view);
            }
        }
        // Returning false reports the action as not consumed, so the widget's default handling
        // still runs, for Enter as well as for every other action.
        return false;
    }
}
