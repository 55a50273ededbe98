/*
 * Binds the badge details layout: bind casts the given view to LinearLayout, and the constructor
 * looks up the title and description beneath it with findViewById.
 */
package com.minenex.client.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * View binding of fragment_badge_details_no_progress_expired: a badge's title and description.
 */
public final class BadgeDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView descriptionText;

    private BadgeDetailsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an absent id, and that null is kept in the field.
        this.titleText = rootView.findViewById(R.id.titleText);
        this.descriptionText = rootView.findViewById(R.id.descriptionText);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BadgeDetailsBinding bind(View view) {
        return new BadgeDetailsBinding((LinearLayout) view);
    }
}
