/*
 * Wraps activity_feedback, whose root FrameLayout also serves as the container field, so no child
 * lookup is needed. inflate creates the view without a parent and hands it to bind, which only
 * casts it.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * View binding of activity_feedback: the container that holds the event feedback fragments.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;

    private ActivityFeedbackBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Fragments added to container are added to the root itself.
        this.container = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false));
    }

    public static ActivityFeedbackBinding bind(View view) {
        return new ActivityFeedbackBinding((FrameLayout) view);
    }
}
