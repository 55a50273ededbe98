/*
 * Gathers typed references to five check item views and an update button from an inflated
 * marketing-preferences layout whose root is a ConstraintLayout. bind checks seven ids in a fixed
 * order, a body text among them, and builds the holder from the six kept views and the cast root.
 * A lookup that finds nothing ends the search and raises a NullPointerException naming the id that
 * failed.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;

import com.minenex.client.countries.PianoCheckItemView;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

public final class MarketingPreferencesBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final PianoCheckItemView emailCheckView;

    public final PianoCheckItemView notificationsCheckView;

    public final PianoCheckItemView phoneCheckView;

    public final PianoCheckItemView postCheckView;

    public final PianoCheckItemView smsCheckView;

    /**
     * Filled from the view found at R.id.updateBtn.
     */
    public final ProgressButton updateButton;

    private MarketingPreferencesBinding(ConstraintLayout rootView,
            PianoCheckItemView emailCheckView,
            PianoCheckItemView notificationsCheckView,
            PianoCheckItemView phoneCheckView, PianoCheckItemView postCheckView,
            PianoCheckItemView smsCheckView, ProgressButton updateButton) {
        this.rootView = rootView;
        this.emailCheckView = emailCheckView;
        this.notificationsCheckView = notificationsCheckView;
        this.phoneCheckView = phoneCheckView;
        this.postCheckView = postCheckView;
        this.smsCheckView = smsCheckView;
        this.updateButton = updateButton;
    }

    /**
     * Returns the ConstraintLayout that bind cast from the view it was given.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static MarketingPreferencesBinding bind(View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            // The body text is looked up only to require it, so a layout without it fails bind
            // even though the text is not kept.
            id = R.id.body;
            TextView body = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.emailCheckView;
            PianoCheckItemView emailCheckView = (PianoCheckItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailCheckView == null) {
                break missingId;
            }

            id = R.id.notificationsCheckView;
            PianoCheckItemView notificationsCheckView = (PianoCheckItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                    id);
            if (notificationsCheckView == null) {
                break missingId;
            }

            id = R.id.phoneCheckView;
            PianoCheckItemView phoneCheckView = (PianoCheckItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (phoneCheckView == null) {
                break missingId;
            }

            id = R.id.postCheckView;
            PianoCheckItemView postCheckView = (PianoCheckItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (postCheckView == null) {
                break missingId;
            }

            // The cast sits between the postCheckView and smsCheckView lookups, so once the first
            // five ids resolve, a wrong root type throws ClassCastException even if smsCheckView
            // or updateBtn is missing.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            id = R.id.smsCheckView;
            PianoCheckItemView smsCheckView = (PianoCheckItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (smsCheckView == null) {
                break missingId;
            }

            id = R.id.updateBtn;
            ProgressButton updateBtn = (ProgressButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (updateBtn == null) {
                break missingId;
            }

            // The argument order matches the constructor: the root, then the email, notifications,
            // phone, post and SMS check views, then the update button.
            return new MarketingPreferencesBinding(mainContainer, emailCheckView,
                    notificationsCheckView, phoneCheckView, postCheckView, smsCheckView, updateBtn
            );
        }
        // Example: with the five check views found but updateBtn absent, id holds R.id.updateBtn
        // and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
