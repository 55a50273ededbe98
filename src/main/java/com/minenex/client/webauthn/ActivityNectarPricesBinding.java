/*
 * Inflates activity_nectar_prices and resolves its five child views by id, in a fixed order. The
 * finished binding is returned only when every view is found. Otherwise it throws, naming the
 * first view that is missing. The root is cast to LinearLayout.
 */
package com.minenex.client.webauthn;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Typed references to the views of the activity_nectar_prices layout (the Your Nectar Prices list).
 */
public final class ActivityNectarPricesBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final ImageButton backBtn;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View scrollingElevationView;
    public final TextView title;

    /**
     * Private, so inflate is the only way to build a binding and every field is non-null.
     */
    private ActivityNectarPricesBinding(LinearLayout rootView, ImageButton backBtn, ProgressBar progressBar,
                                        RecyclerView recyclerView, View scrollingElevationView, TextView title) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollingElevationView = scrollingElevationView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNectarPricesBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root comes back detached. The
        // caller must add it or set it as content.
        View rootView = inflater.inflate(R.layout.activity_nectar_prices, null, false);
        // id is reassigned before each lookup, so the throw names the view that failed. For
        // example, if backBtn and progressBar are found but recyclerView is not, id is
        // R.id.recyclerView.
        int id = R.id.backBtn;
        ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.scrollingElevationView;
                    View scrollingElevationView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollingElevationView != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The cast requires the layout's root to be a LinearLayout. Any other
                            // root type throws ClassCastException here.
                            return new ActivityNectarPricesBinding((LinearLayout) rootView, backBtn, progressBar,
                                    recyclerView, scrollingElevationView, title);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The message carries that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
