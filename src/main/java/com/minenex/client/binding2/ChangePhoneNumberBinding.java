/*
 * Binds the phone-number layout after checking that both of its required views exist.
 */
package com.minenex.client.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

/**
 * Binding for account_change_phone_number: the new number's field and the save button.
 */
public final class ChangePhoneNumberBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final NectarEditText phoneEditText;

    public final ProgressButton saveBtn;

    /**
     * Private; reached only through bind.
     */
    private ChangePhoneNumberBinding(ConstraintLayout root, NectarEditText phoneEditText, ProgressButton saveBtn) {
        this.root = root;
        this.phoneEditText = phoneEditText;
        this.saveBtn = saveBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChangePhoneNumberBinding bind(View rootView) {
        // Checked in this order, so when both are missing, the phone field's id is the one
        // reported.
        int[] ids = {R.id.phoneEditText, R.id.saveBtn};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                // The failure is thrown before any binding is built, so callers never receive one
                // with a null field.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Casts the root to ConstraintLayout and fetches both views again with findViewById to
        // pass to the private constructor.
        return new ChangePhoneNumberBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.phoneEditText),
                rootView.findViewById(R.id.saveBtn));
    }
}
