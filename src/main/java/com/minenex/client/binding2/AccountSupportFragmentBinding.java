/*
 * Builds a binding for the support screen from an inflated root, after confirming that each of the
 * four rows is present.
 */
package com.minenex.client.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

/**
 * Binding for account_support_fragment: the support screen's four rows.
 */
public final class AccountSupportFragmentBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final NectarSettingItem closeAccount;

    public final NectarSettingItem faqs;

    public final NectarSettingItem getInTouch;

    public final NectarSettingItem orderCard;

    /**
     * Private, so bind is the only way to obtain an instance.
     */
    private AccountSupportFragmentBinding(ConstraintLayout root, NectarSettingItem closeAccount, NectarSettingItem faqs,
            NectarSettingItem getInTouch, NectarSettingItem orderCard) {
        this.root = root;
        this.closeAccount = closeAccount;
        this.faqs = faqs;
        this.getInTouch = getInTouch;
        this.orderCard = orderCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AccountSupportFragmentBinding bind(View rootView) {
        // Checked in the listed order, so the first absent id is the one reported.
        int[] ids = {R.id.closeAccount, R.id.faqs, R.id.getInTouch, R.id.orderCard};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                // Thrown as a NullPointerException carrying the id's resource name, so bind never
                // returns a binding with a null row.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Each row is fetched again with findViewById after the check. The root must be a
        // ConstraintLayout or the cast fails.
        return new AccountSupportFragmentBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.closeAccount),
                rootView.findViewById(R.id.faqs), rootView.findViewById(R.id.getInTouch), rootView.findViewById(R.id.orderCard));
    }
}
