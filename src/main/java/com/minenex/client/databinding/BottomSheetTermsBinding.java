/*
 * Wraps an already inflated bottom_sheet_terms view: bind casts it to FrameLayout, and the
 * constructor finds the terms text and its progress bar by id. There is no inflate method, so the
 * caller must inflate the layout itself.
 */
package com.minenex.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * View binding of bottom_sheet_terms: the terms text and the progress shown while it loads.
 */
public final class BottomSheetTermsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView termsAndConditions;
    public final ProgressBar termsAndConditionsProgressBar;

    private BottomSheetTermsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an absent id, and these fields are not checked here.
        this.termsAndConditions = rootView.findViewById(R.id.termsAndConditions);
        this.termsAndConditionsProgressBar = rootView.findViewById(R.id.termsAndConditionsProgressBar);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BottomSheetTermsBinding bind(View view) {
        return new BottomSheetTermsBinding((FrameLayout) view);
    }
}
