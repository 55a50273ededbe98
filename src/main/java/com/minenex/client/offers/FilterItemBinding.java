/*
 * Inflates the item_filter layout for a RecyclerView row and wraps it, where the layout's root
 * must itself be a Button. That one button is exposed twice, as the public filterButton and
 * through getRoot.
 */
package com.minenex.client.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;

public final class FilterItemBinding implements ViewBinding {
    public final Button filterButton;
    private final Button rootButton;

    private FilterItemBinding(Button rootButton, Button filterButton) {
        this.rootButton = rootButton;
        this.filterButton = filterButton;
    }

    /**
     * Passing parent with attachToRoot false gives the view parent-based layout params without
     * adding it, so the RecyclerView attaches it later.
     */
    public static FilterItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.item_filter, parent, false);
        if (root != null) {
            // A root of any other class fails here with ClassCastException.
            Button filterButton = (Button) root;
            return new FilterItemBinding(filterButton, filterButton);
        }
        throw new NullPointerException("rootView");
    }

    public final Button getRoot() {
        return this.rootButton;
    }
}
