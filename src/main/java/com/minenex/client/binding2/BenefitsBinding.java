package com.minenex.client.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the benefits block of the close-account sheet: the list of what the customer keeps with an account.
 */
public final class BenefitsBinding implements ViewBinding {
    private final ConstraintLayout root;

    private BenefitsBinding(ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static BenefitsBinding bind(@NonNull View rootView) {
        return new BenefitsBinding((ConstraintLayout) rootView);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
