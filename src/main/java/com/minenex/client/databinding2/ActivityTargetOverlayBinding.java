/*
 * Binds the target overlay: inflate creates activity_target_overlay with no parent, and the
 * constructor, not a bind method, looks up the eight child views under the FrameLayout root.
 */
package com.minenex.client.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * View binding of activity_target_overlay: the target-reached texts, the close and CTA buttons,
 * and the container the confetti falls in.
 */
public final class ActivityTargetOverlayBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout rootContainer;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView pointsText;
    public final TextView descriptionText;
    public final Button ctaButton;
    public final FrameLayout confettiView;

    private ActivityTargetOverlayBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Each lookup uses findViewById on the root, which matches the root itself or any
        // descendant and returns null for an absent id; the result is stored as it is, so a field
        // is null when its view is missing.
        this.rootContainer = rootView.findViewById(R.id.rootContainer);
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.subtitleText = rootView.findViewById(R.id.subtitleText);
        this.pointsText = rootView.findViewById(R.id.pointsText);
        this.descriptionText = rootView.findViewById(R.id.descriptionText);
        this.ctaButton = rootView.findViewById(R.id.ctaButton);
        this.confettiView = rootView.findViewById(R.id.confettiView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTargetOverlayBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a FrameLayout; the lookups start only once it
        // succeeds.
        return new ActivityTargetOverlayBinding((FrameLayout) inflater.inflate(R.layout.activity_target_overlay, null, false));
    }
}
