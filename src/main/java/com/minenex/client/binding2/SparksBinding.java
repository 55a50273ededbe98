/*
 * Binds a layout whose ConstraintLayout root holds an expiry text, a Sparks view and a title text.
 * bind resolves the three children in that order and throws a NullPointerException naming the
 * first missing id, while the public constructor builds a holder from views the caller already
 * has.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.base.presentation.ui.Sparks;

public final class SparksBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final View expiryText;

    public final View sparks;

    public final View titleText;

    /**
     * Takes sparks second and expiryText last, unlike the private constructor, and does no lookup
     * or check of its own.
     */
    public SparksBinding(ConstraintLayout rootView, View sparks, View titleText, View expiryText) {
        this.rootView = rootView;
        this.sparks = sparks;
        this.titleText = titleText;
        this.expiryText = expiryText;
    }

    /**
     * The typed arguments in bind's call select this overload over the public one.
     */
    private SparksBinding(ConstraintLayout rootView, TextView expiryText,
            Sparks sparks, TextView titleText) {
        this.rootView = rootView;
        this.expiryText = expiryText;
        this.sparks = sparks;
        this.titleText = titleText;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static SparksBinding bind(View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.expiryText;
            TextView expiryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (expiryText == null) {
                break missingId;
            }

            id = R.id.sparks;
            Sparks sparks = (Sparks) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sparks == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast last, so a non-ConstraintLayout root throws ClassCastException only
            // after all three children are found.
            return new SparksBinding((ConstraintLayout) rootView, expiryText, sparks, titleText
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
