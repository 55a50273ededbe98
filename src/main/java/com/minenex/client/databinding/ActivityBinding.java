/*
 * Inflates activity_how_offers_work and checks that its three required views exist before it
 * builds a binding, so every instance holds all of them. The constructor is private, so inflate is
 * the only way to get one. The included header is wrapped in its own NpIntroductionHeaderBinding.
 * The root is not attached to any parent, so the caller attaches getRoot() itself.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding for the activity_how_offers_work layout: the NectarPrices header it includes, the how-it-works fragment's
 * container and the close button.
 */
public final class ActivityBinding implements ViewBinding {
    private final LinearLayout root;

    public final Button button;

    public final FrameLayout fragmentContainer;

    public final NpIntroductionHeaderBinding nectarPrices;

    private ActivityBinding(LinearLayout root, Button button, FrameLayout fragmentContainer,
            NpIntroductionHeaderBinding nectarPrices) {
        this.root = root;
        this.button = button;
        this.fragmentContainer = fragmentContainer;
        this.nectarPrices = nectarPrices;
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root stays unattached. The cast at the return requires that
        // root to be a LinearLayout.
        View view = inflater.inflate(R.layout.activity_how_offers_work, null, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // first missing view for the error message.
        int id = R.id.button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer != null) {
                id = R.id.nectarPrices;
                View nectarPrices = ViewBindings.findChildViewById(view, id);
                if (nectarPrices != null) {
                    return new ActivityBinding((LinearLayout) view, button, fragmentContainer,
                            NpIntroductionHeaderBinding.bind(nectarPrices));
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the id's full
        // package:type/entry name, so a missing button yields a message ending in id/button.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
