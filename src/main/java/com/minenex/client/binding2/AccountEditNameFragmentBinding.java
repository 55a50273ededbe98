/*
 * Binds an already inflated layout: bind checks that four required children exist, then builds the
 * binding from the root and those views.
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
 * Binding for account_edit_name_fragment: the first-name field (expiryText), the surname field
 * (codeEditText) and the save button (title), the view types of CodeEntryBinding's
 * edit-name constructor, which has no bind of its own.
 */
public final class AccountEditNameFragmentBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final NectarEditText codeEditText;

    public final ConstraintLayout description;

    public final NectarEditText expiryText;

    public final ProgressButton title;

    /**
     * Takes the views in the order bind passes them, which differs from the order the fields are
     * declared in.
     */
    private AccountEditNameFragmentBinding(ConstraintLayout root, ConstraintLayout description, NectarEditText codeEditText, NectarEditText expiryText, ProgressButton title) {
        this.root = root;
        this.description = description;
        this.codeEditText = codeEditText;
        this.expiryText = expiryText;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AccountEditNameFragmentBinding bind(View rootView) {
        // The ids are checked in this order, so when several are missing the exception names the
        // first one listed.
        int[] ids = {R.id.description, R.id.codeEditText, R.id.expiryText, R.id.title};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                // A missing view fails the whole bind; no partial binding is returned.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // The root is cast to ConstraintLayout, so a layout with another root type fails here.
        // Each view is then looked up a second time with findViewById.
        return new AccountEditNameFragmentBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.description),
                rootView.findViewById(R.id.codeEditText), rootView.findViewById(R.id.expiryText), rootView.findViewById(R.id.title));
    }
}
