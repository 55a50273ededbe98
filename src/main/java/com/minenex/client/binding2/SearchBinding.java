/*
 * Binds a search layout rooted at a LinearLayout and keeps a progress indicator, a result list and
 * the search field. bind also requires an image view and a title, and it stops at the first
 * missing id with a NullPointerException that names it.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.base.presentation.ui.DotsProgressIndicator;

public final class SearchBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final DotsProgressIndicator progressBar;

    public final RecyclerView recyclerView;

    public final EditText searchField;

    /**
     * The root is the last parameter here, after the three kept children.
     */
    private SearchBinding(DotsProgressIndicator progressBar,
            RecyclerView recyclerView, EditText searchField, LinearLayout rootView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
    }

    public static SearchBinding bind(View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            // The imageView and the title are looked up only to require them; neither is stored.
            id = R.id.imageView;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            DotsProgressIndicator progressBar = (DotsProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search;
            EditText searchField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast comes after every lookup has succeeded, so a non-LinearLayout root throws
            // ClassCastException only when all five children exist.
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new SearchBinding(progressBar, recyclerView,
                    searchField, rootLayout);
        }
        // Example: if imageView, progressBar and recyclerView resolve but search is absent, id
        // holds R.id.search and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
