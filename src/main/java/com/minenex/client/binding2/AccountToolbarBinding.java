/*
 * Wraps the toolbar root and its reports button.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding for the account hub's toolbar (the toolbarBinding include of account_fragment), with its
 * reports button.
 */
public final class AccountToolbarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * May be null, since bind does not verify that it exists.
     */
    public final Button reports;

    private AccountToolbarBinding(ConstraintLayout rootView, Button reports) {
        this.rootView = rootView;
        this.reports = reports;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AccountToolbarBinding bind(View view) {
        // Unlike the checked bindings, this does no presence check, so reports is null when the
        // view lacks that id. The root must still be a ConstraintLayout.
        return new AccountToolbarBinding((ConstraintLayout) view, view.findViewById(R.id.reports));
    }
}
