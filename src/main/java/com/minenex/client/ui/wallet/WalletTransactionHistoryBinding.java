/*
 * Inflates the transaction-history layout and looks up five required child views by id, returning
 * a binding that holds them with the root CoordinatorLayout. The lookups run in a fixed order and
 * stop at the first missing view, whose resource name is reported in a NullPointerException. No
 * partly filled binding is ever returned.
 */
package com.minenex.client.ui.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding for the wallet_transaction_history layout (the home shell's transaction tab).
 */
public final class WalletTransactionHistoryBinding implements ViewBinding {
    private final CoordinatorLayout root;

    public final Button emptyHistBtn;

    public final LinearLayout emptyLayout;

    public final TextView emptySubtitleText;

    public final ProgressBar progressBar;

    public final RecyclerView transactionRecycleView;

    /**
     * Private, so bindings come only from inflate, after every view was found.
     */
    private WalletTransactionHistoryBinding(CoordinatorLayout root, Button emptyHistBtn, LinearLayout emptyLayout,
            TextView emptySubtitleText, ProgressBar progressBar, RecyclerView transactionRecycleView) {
        this.root = root;
        this.emptyHistBtn = emptyHistBtn;
        this.emptyLayout = emptyLayout;
        this.emptySubtitleText = emptySubtitleText;
        this.progressBar = progressBar;
        this.transactionRecycleView = transactionRecycleView;
    }

    @NonNull
    public static WalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached so that view is the layout's own root; it is added by hand
        // only when attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.wallet_transaction_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the view being looked up, so the exception names the first missing one,
        // e.g. R.id.emptyLayout when only that view is absent.
        int id = R.id.emptyHistBtn;
        Button emptyHistBtn = ViewBindings.findChildViewById(view, id);
        if (emptyHistBtn != null) {
            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(view, id);
            if (emptyLayout != null) {
                id = R.id.emptySubtitleText;
                TextView emptySubtitleText = ViewBindings.findChildViewById(view, id);
                if (emptySubtitleText != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.transactionRecycleView;
                        RecyclerView transactionRecycleView = ViewBindings.findChildViewById(view, id);
                        if (transactionRecycleView != null) {
                            // The cast requires the layout's root to be a CoordinatorLayout; any
                            // other root throws ClassCastException here.
                            return new WalletTransactionHistoryBinding((CoordinatorLayout) view, emptyHistBtn, emptyLayout,
                                    emptySubtitleText, progressBar, transactionRecycleView);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message ends with something
        // like id/progressBar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
