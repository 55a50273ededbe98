/*
 * Binds the landing layout's views to typed fields: inflate creates the layout and hands it to
 * bind, which looks up each required view under the root and either builds the binding or throws.
 * The fields are final and set once in the private constructor, so a binding holds the views found
 * at bind time, and getRoot returns the CoordinatorLayout that the caller attaches.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

/**
 * View binding of the landing layout: the welcome texts, the two entry buttons, the terms link and
 * the environment label.
 */
public final class LandingBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final TextView environment;
    public final ProgressButton existingUserButton;
    public final TextView mobileTerms;
    public final ProgressButton newUserButton;
    public final TextView subtitle;
    public final TextView title;

    private LandingBinding(CoordinatorLayout rootView, TextView environment, ProgressButton existingUserButton,
            TextView mobileTerms, ProgressButton newUserButton, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.environment = environment;
        this.existingUserButton = existingUserButton;
        this.mobileTerms = mobileTerms;
        this.newUserButton = newUserButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static LandingBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root's layout params from XML are
        // not applied here and the caller must add getRoot() to a window or container itself.
        return bind(inflater.inflate(R.layout.landing, null, false));
    }

    /** Every view must be present; the first missing id is reported. */
    public static LandingBinding bind(View view) {
        // id holds the last id tried, so when the nested checks fall through, the message names
        // the first missing view in the order environment, existingUserButton, mobileTerms,
        // newUserButton, subtitle, title; with the first two present and mobileTerms absent, id is
        // R.id.mobileTerms at the throw.
        int id = R.id.environment;
        TextView environment = ViewBindings.findChildViewById(view, id);
        if (environment != null) {
            id = R.id.existingUserButton;
            ProgressButton existingUserButton = ViewBindings.findChildViewById(view, id);
            if (existingUserButton != null) {
                id = R.id.mobileTerms;
                TextView mobileTerms = ViewBindings.findChildViewById(view, id);
                if (mobileTerms != null) {
                    id = R.id.newUserButton;
                    ProgressButton newUserButton = ViewBindings.findChildViewById(view, id);
                    if (newUserButton != null) {
                        id = R.id.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                // The cast requires the passed view to be a CoordinatorLayout; any
                                // other root fails with a ClassCastException only after all six
                                // views were found.
                                return new LandingBinding((CoordinatorLayout) view, environment, existingUserButton,
                                        mobileTerms, newUserButton, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
