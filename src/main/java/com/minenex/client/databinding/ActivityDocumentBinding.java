/*
 * Wraps the inflated activity_document layout, whose root is itself the document container, so
 * rootView and documentContainer are the same FrameLayout. inflate creates the view unattached,
 * and bind only casts it without looking up any ids.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * View binding of activity_document: the container of the how-it-works document.
 */
public final class ActivityDocumentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout documentContainer;

    private ActivityDocumentBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.documentContainer = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityDocumentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_document, null, false));
    }

    public static ActivityDocumentBinding bind(View view) {
        // Throws ClassCastException if the given view is not a FrameLayout.
        return new ActivityDocumentBinding((FrameLayout) view);
    }
}
