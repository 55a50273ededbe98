/*
 * Inflates activity_relink_new_card and binds its card number, copy link and got-it button.
 * inflate looks the views up one at a time and stops at the first missing one. The shared id
 * variable holds the id last searched for, so the exception names exactly that view.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding for the activity_relink_new_card layout: the card number, its copy link and the got-it button.
 */
public final class WalletTransactionHistoryBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView cardNumber;

    public final TextView copyCardNumber;

    public final Button gotItBtn;

    private WalletTransactionHistoryBinding(ConstraintLayout root, TextView cardNumber, TextView copyCardNumber, Button gotItBtn) {
        this.root = root;
        this.cardNumber = cardNumber;
        this.copyCardNumber = copyCardNumber;
        this.gotItBtn = gotItBtn;
    }

    @NonNull
    public static WalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout params from the XML are not applied; whoever shows
        // getRoot attaches it.
        View view = inflater.inflate(R.layout.activity_relink_new_card, null, false);
        // id is reassigned before each lookup. If copyCardNumber is absent, id is
        // R.id.copyCardNumber when the throw below runs.
        int id = R.id.cardNumber;
        TextView cardNumber = ViewBindings.findChildViewById(view, id);
        if (cardNumber != null) {
            id = R.id.copyCardNumber;
            TextView copyCardNumber = ViewBindings.findChildViewById(view, id);
            if (copyCardNumber != null) {
                id = R.id.gotItBtn;
                Button gotItBtn = ViewBindings.findChildViewById(view, id);
                if (gotItBtn != null) {
                    return new WalletTransactionHistoryBinding((ConstraintLayout) view, cardNumber, copyCardNumber, gotItBtn);
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
