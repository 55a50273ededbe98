/*
 * Inflates activity_transaction_detail_digital_receipts and checks four children in order: the
 * arrow, the progress bar, the date text and the details list. The first null lookup ends the
 * chain and throws with that view's resource name, so callers never get a partial binding. The
 * constructor is private, and inflate attaches nothing, leaving the ConstraintLayout root for the
 * caller to attach.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding for the activity_transaction_detail_digital_receipts layout.
 */
public final class ActivityTransactionDetailDigitalReceiptsBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageButton arrow;

    public final ProgressBar progressBar;

    public final TextView transactionDate;

    public final RecyclerView transactionDetailsRecyclerView;

    private ActivityTransactionDetailDigitalReceiptsBinding(ConstraintLayout root, ImageButton arrow, ProgressBar progressBar,
            TextView transactionDate, RecyclerView transactionDetailsRecyclerView) {
        this.root = root;
        this.arrow = arrow;
        this.progressBar = progressBar;
        this.transactionDate = transactionDate;
        this.transactionDetailsRecyclerView = transactionDetailsRecyclerView;
    }

    @NonNull
    public static ActivityTransactionDetailDigitalReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is passed, the layout root has no layout params until it is attached.
        // The cast at the return requires that root to be a ConstraintLayout.
        View view = inflater.inflate(R.layout.activity_transaction_detail_digital_receipts, null, false);
        // Each step writes the next id before its lookup. If transactionDate were absent, id would
        // still be R.id.transactionDate at the throw, and the RecyclerView would never be looked
        // up.
        int id = R.id.arrow;
        ImageButton arrow = ViewBindings.findChildViewById(view, id);
        if (arrow != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.transactionDate;
                TextView transactionDate = ViewBindings.findChildViewById(view, id);
                if (transactionDate != null) {
                    id = R.id.transactionDetailsRecyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        return new ActivityTransactionDetailDigitalReceiptsBinding((ConstraintLayout) view, arrow, progressBar,
                                transactionDate, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
