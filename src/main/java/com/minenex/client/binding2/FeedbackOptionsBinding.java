/*
 * Binds a feedback options sheet. bind requires, in this order, a description, three divider
 * views, four option buttons and a subtitle. It keeps the description, the four buttons and the
 * ConstraintLayout root. The first missing view ends bind with a NullPointerException carrying its
 * resource name, and getRoot returns the root given at construction.
 */
package com.minenex.client.binding2;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;


    public final TextView description;

    public final Button optionBug;

    public final Button optionFeature;

    public final Button optionFeedback;

    public final Button optionRate;

    private FeedbackOptionsBinding(@NonNull ConstraintLayout rootView, TextView description, Button optionBug, Button optionFeature, Button optionFeedback, Button optionRate) {
    this.rootView = rootView;
        this.description = description;
        this.optionBug = optionBug;
        this.optionFeature = optionFeature;
        this.optionFeedback = optionFeedback;
        this.optionRate = optionRate;
    }

      @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

public static FeedbackOptionsBinding bind(View rootView) {
        int id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
        if (description != null) {
            // The three dividers are checked for presence only and are not stored. Their ids use
            // underscore names, while the matching locals and fields use camel case.
            id = R.id.divider_bug;
            View dividerBug = ViewBindings.findChildViewById(rootView, R.id.divider_bug);
            if (dividerBug != null) {
                id = R.id.divider_feature;
                View dividerFeature = ViewBindings.findChildViewById(rootView, R.id.divider_feature);
                if (dividerFeature != null) {
                    id = R.id.divider_feedback;
                    View dividerFeedback = ViewBindings.findChildViewById(rootView, R.id.divider_feedback);
                    if (dividerFeedback != null) {
                        // The four option buttons are checked in the order bug, feature, feedback,
                        // rate, and all four are stored.
                        id = R.id.option_bug;
                        Button optionBug = ViewBindings.findChildViewById(rootView, R.id.option_bug);
                        if (optionBug != null) {
                            id = R.id.option_feature;
                            Button optionFeature = ViewBindings.findChildViewById(rootView, R.id.option_feature);
                            if (optionFeature != null) {
                                id = R.id.option_feedback;
                                Button optionFeedback = ViewBindings.findChildViewById(rootView, R.id.option_feedback);
                                if (optionFeedback != null) {
                                    id = R.id.option_rate;
                                    Button optionRate = ViewBindings.findChildViewById(rootView, R.id.option_rate);
                                    if (optionRate != null) {
                                        id = R.id.subtitle;
                                        TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                                        if (subtitle != null) {
                                            // Both this cast and the one in the constructor call
                                            // below check the root type; either throws
                                            // ClassCastException when the root is not a
                                            // ConstraintLayout.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                            return new FeedbackOptionsBinding((ConstraintLayout) rootView, description, optionBug, optionFeature, optionFeedback, optionRate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, option_feedback is missing, id holds R.id.option_feedback here, so the message
        // ends with that view's resource name.
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }
}
