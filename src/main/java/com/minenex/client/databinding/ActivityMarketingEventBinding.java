/*
 * Binds activity_marketing_event by casting the root to a ConstraintLayout and looking up six
 * children by id in the constructor. inflate creates the view unattached and passes it to bind,
 * and bind also works on a view inflated elsewhere. The caller attaches getRoot() itself.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * View binding of activity_marketing_event: the event's title and close button, its challenge
 * list, the progress indicator and the dock with the how-it-works button.
 */
public final class ActivityMarketingEventBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout buttonDock;
    public final RecyclerView challengeList;
    public final ImageButton closeButton;
    public final Button howItWorksButton;
    public final TextView overviewTitle;
    public final ProgressBar progress;

    private ActivityMarketingEventBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // These lookups use findViewById with no null checks, so a view missing from the layout
        // leaves its field null instead of throwing here; any failure shows up later, where that
        // field is used.
        this.buttonDock = rootView.findViewById(R.id.buttonDock);
        this.challengeList = rootView.findViewById(R.id.challengeList);
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.howItWorksButton = rootView.findViewById(R.id.howItWorksButton);
        this.overviewTitle = rootView.findViewById(R.id.overviewTitle);
        this.progress = rootView.findViewById(R.id.progress);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMarketingEventBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_marketing_event, null, false));
    }

    public static ActivityMarketingEventBinding bind(View view) {
        return new ActivityMarketingEventBinding((ConstraintLayout) view);
    }
}
