/*
 * Holds references to the children of one of two layouts behind a shared set of fields, and which
 * layout is used depends on the static factory called. bind expects four setting items, a subtitle
 * and a support pod, which it wraps in a nested SupportBinding. bindFilters expects a filter list,
 * a back arrow, a progress bar, a header layout and a title. Both factories stop at the first
 * child whose lookup returns null and throw a NullPointerException naming that id. The fields are
 * typed broadly enough for both shapes, so callers cast them according to the factory that
 * produced the instance.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

public final class PreferencesBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root ConstraintLayout from bindFilters, or the inStore setting item from bind.
     */
    public final ConstraintLayout inStore;

    /**
     * The filter RecyclerView from bindFilters, or the missingPoints setting item from bind.
     */
    public final ViewGroup missingPoints;

    /**
     * The back-arrow ImageButton from bindFilters, or the online setting item from bind.
     */
    public final View online;

    /**
     * The ProgressBar from bindFilters, or the partnerOffers setting item from bind.
     */
    public final View partnerOffers;

    /**
     * The title from bindFilters, or the subtitle from bind.
     */
    public final TextView subtitle;

    /**
     * The header ConstraintLayout from bindFilters, or the nested SupportBinding from bind.
     */
    public final Object supportPod;

    /**
     * The cast root view in both factories; getRoot returns it.
     */
    private final ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    private PreferencesBinding(ConstraintLayout root,
            NectarSettingItem inStore, NectarSettingItem missingPoints,
            NectarSettingItem online, NectarSettingItem partnerOffers,
            TextView subtitle, SupportBinding supportPod) {
        this.root = root;
        this.inStore = inStore;
        this.missingPoints = missingPoints;
        this.online = online;
        this.partnerOffers = partnerOffers;
        this.subtitle = subtitle;
        this.supportPod = supportPod;
    }

    // Used by bindFilters: the fields hold the container, list, back arrow, progress bar, header and title.
    private PreferencesBinding(ConstraintLayout containerView, RecyclerView filterRecyclerView,
            ImageButton filtersBackArrowView, ProgressBar filtersProgressBar, ConstraintLayout headerLayout,
            TextView title) {
        this.root = containerView;
        this.inStore = containerView;
        this.missingPoints = filterRecyclerView;
        this.online = filtersBackArrowView;
        this.partnerOffers = filtersProgressBar;
        this.supportPod = headerLayout;
        this.subtitle = title;
    }

    public static PreferencesBinding bind(View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.inStore;
            NectarSettingItem inStore = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inStore == null) {
                break missingId;
            }

            id = R.id.missingPoints;
            NectarSettingItem missingPoints = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (missingPoints == null) {
                break missingId;
            }

            id = R.id.online;
            NectarSettingItem online = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (online == null) {
                break missingId;
            }

            id = R.id.partnerOffers;
            NectarSettingItem partnerOffers = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (partnerOffers == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.supportPod;
            View supportPod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (supportPod == null) {
                break missingId;
            }
            // SupportBinding.bind receives the pod only after its null check has passed.
            SupportBinding binding_supportPod = SupportBinding.bind(supportPod);

            // A root that is not a ConstraintLayout throws ClassCastException after every lookup
            // succeeds.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new PreferencesBinding(rootLayout, inStore, missingPoints,
                    online, partnerOffers, subtitle, binding_supportPod);
        }
        // Example: with inStore, missingPoints and online found but partnerOffers absent, id holds
        // R.id.partnerOffers and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PreferencesBinding bindFilters(View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            // The cast runs before any lookup, so here, unlike in bind, a root of another type
            // throws ClassCastException even when children are missing.
            ConstraintLayout containerView = (ConstraintLayout) rootView;

            id = R.id.filterRecyclerView;
            RecyclerView filterRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (filterRecyclerView == null) {
                break missingId;
            }

            id = R.id.filtersBackArrowView;
            ImageButton filtersBackArrowView = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (filtersBackArrowView == null) {
                break missingId;
            }

            id = R.id.filtersProgressBar;
            ProgressBar filtersProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (filtersProgressBar == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new PreferencesBinding(containerView, filterRecyclerView, filtersBackArrowView, filtersProgressBar, headerLayout, title
            );
        }
        // Example: if the filter list and back arrow resolve but filtersProgressBar does not, the
        // message names filtersProgressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
