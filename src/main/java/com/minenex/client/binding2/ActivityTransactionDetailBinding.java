/*
 * Holds views of the transaction detail layout, as passed in by the caller.
 */
package com.minenex.client.binding2;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the activity_transaction_detail layout; TransactionDetailActivity looks the views up itself.
 */
public final class ActivityTransactionDetailBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageButton arrow;

    public final ConstraintLayout content;

    public final ConstraintLayout toolbar;

    public final RecyclerView transactionDetailsRecyclerView;

    /**
     * The constructor is public and is the only way in: there is no bind or inflate, and no
     * argument is checked, so null views are stored as given.
     */
    public ActivityTransactionDetailBinding(ConstraintLayout root, ImageButton arrow, ConstraintLayout content,
            ConstraintLayout toolbar, RecyclerView transactionDetailsRecyclerView) {
        this.root = root;
        this.arrow = arrow;
        this.content = content;
        this.toolbar = toolbar;
        this.transactionDetailsRecyclerView = transactionDetailsRecyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor, not a looked-up view.
        return root;
    }
}
