/*
 * Inflates cta_fragment and finds its children by id in the constructor; backgroundLayout is the
 * root LinearLayout itself. inflate is the only way to create an instance, and it can either hand
 * the view back unattached or add it to the parent.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * View binding of cta_fragment: the campaign call-to-action frame (title, close button, the
 * content container a screen adds its layout to, the CTA buttons and the snackbar anchor).
 */
public final class CtaFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout backgroundLayout;
    public final ImageButton closeButton;
    public final TextView titleView;
    public final FrameLayout contentContainer;
    public final LinearLayout ctaButtonsContainer;
    public final View anchorView;

    private CtaFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.backgroundLayout = rootView;
        // These lookups are unchecked, so an id missing from the layout leaves its field null.
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.titleView = rootView.findViewById(R.id.titleView);
        this.contentContainer = rootView.findViewById(R.id.contentContainer);
        this.ctaButtonsContainer = rootView.findViewById(R.id.ctaButtonsContainer);
        this.anchorView = rootView.findViewById(R.id.anchorView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CtaFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params built for it, but attaching is done
        // in the next step. When attachToParent is true, parent must not be null, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.cta_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CtaFragmentBinding((LinearLayout) root);
    }
}
