/*
 * Wraps an inflated account_change_email view, whose root must be a LinearLayout, and exposes its
 * two e-mail input fields. Only bind exists, so the caller inflates the layout.
 */
package com.minenex.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;

/**
 * View binding of account_change_email: the new e-mail address and its confirmation.
 */
public final class ChangeEmailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NectarEditText emailEditText;
    public final NectarEditText emailEditTextConfirm;

    private ChangeEmailBinding(LinearLayout rootView, NectarEditText emailEditText, NectarEditText emailEditTextConfirm) {
        this.rootView = rootView;
        this.emailEditText = emailEditText;
        this.emailEditTextConfirm = emailEditTextConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChangeEmailBinding bind(View view) {
        // The generic result of findViewById is inferred from the constructor's parameter types. A
        // view of another type fails with ClassCastException, and an absent id gives a null field.
        return new ChangeEmailBinding((LinearLayout) view, view.findViewById(R.id.emailEditText),
                view.findViewById(R.id.emailEditTextConfirm));
    }
}
