/*
 * Wraps a FrameLayout root and the terms text found under it by id. bind does no check, so a
 * missing termsText leaves the field null.
 */
package com.minenex.client.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * View binding of bottom_sheet_terms_tbird: the terms text.
 */
public final class TermsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView termsText;

    private TermsBinding(FrameLayout rootView, TextView termsText) {
        this.rootView = rootView;
        this.termsText = termsText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TermsBinding bind(View view) {
        // Throws ClassCastException if the root is not a FrameLayout.
        return new TermsBinding((FrameLayout) view, view.findViewById(R.id.termsText));
    }
}
