/*
 * Inflates the reset_password layout and exposes its root ConstraintLayout both as the binding
 * root and as mainLayout.
 */
package com.minenex.client.alnolia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding of reset_password: the root is the main layout, which the screen's messages attach to.
 */
public final class ResetPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mainLayout;

    private ResetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainLayout) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not applied until a caller adds
        // the view somewhere.
        View root = inflater.inflate(R.layout.reset_password, null, false);
        // The same view fills both fields; a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new ResetPasswordBinding((ConstraintLayout) root, (ConstraintLayout) root);
    }
}
