/*
 * Inflates the ready-to-play screen and keeps typed references to its close button, play button,
 * progress bar, title and subtitle. inflate checks each required child in turn and records the
 * current ID, so the thrown NullPointerException names the first missing one. Only after all
 * checks pass does it build the binding. contentLayout is not a separate child but the same
 * ConstraintLayout as rootView.
 */
package com.minenex.client.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButtonInverse;

public final class ReadyToPlayBinding implements ViewBinding {
    public final Button closeBtn;
    /**
     * Same object as rootView, because inflate passes the cast root for both constructor
     * parameters.
     */
    public final ConstraintLayout contentLayout;
    public final ProgressButtonInverse playNowBtn;
    public final ProgressBar progressBar;
    private final ConstraintLayout rootView;
    public final TextView subtitleTextView;
    public final TextView titleTextView;

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ReadyToPlayBinding(ConstraintLayout constraintLayout, Button button, ConstraintLayout constraintLayout2, ProgressButtonInverse progressButtonInverse, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.closeBtn = button;
        this.contentLayout = constraintLayout2;
        this.playNowBtn = progressButtonInverse;
        this.progressBar = progressBar;
        this.subtitleTextView = textView;
        this.titleTextView = textView2;
    }

    public static ReadyToPlayBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so no parent layout parameters are applied and the caller
        // attaches the root itself.
        View inflate = layoutInflater.inflate(R.layout.ready_to_play_activity, null, false);
        int i = R.id.closeBtn;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.closeBtn);
        if (button != null) {
            // The cast happens right after closeBtn is found. A root that is not a
            // ConstraintLayout therefore throws ClassCastException before the remaining children
            // are checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.playNowBtn;
            ProgressButtonInverse progressButtonInverse = (ProgressButtonInverse) ViewBindings.findChildViewById(inflate, R.id.playNowBtn);
            if (progressButtonInverse != null) {
                i = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                if (progressBar != null) {
                    i = R.id.subtitleTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitleTextView);
                    if (textView != null) {
                        i = R.id.titleTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleTextView);
                        if (textView2 != null) {
                            // Argument order must match the constructor: textView is the subtitle
                            // and textView2 is the title, and swapping them would still compile.
                            return new ReadyToPlayBinding(constraintLayout, button, constraintLayout, progressButtonInverse, progressBar, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
