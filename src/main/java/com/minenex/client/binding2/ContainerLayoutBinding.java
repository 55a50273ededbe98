/*
 * Holds either a generic set of views supplied by the caller or the four activity items of a
 * layout, depending on which constructor built it. bind looks up reading, watching, navigating and
 * doing in that order and throws a NullPointerException naming the first missing one. It then
 * builds through the private constructor, which points root, container and group at the same
 * layout and leaves the generic view fields null. The public constructor does the reverse and
 * leaves the four items null.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

/**
 * The constructor's fields hold whatever the caller passes, with no lookup and no null check. bind
 * is the accessibility feedback's first step (AccessibilityFeedback01Fragment): it looks up its
 * four activity items and fills only those and the root.
 */
public final class ContainerLayoutBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ViewGroup group;

    public final View leftView;

    public final ConstraintLayout container;

    public final View rightView;

    public final TextView label;

    /**
     * Object-typed, so it carries any value the public constructor receives; bind leaves it null.
     */
    public final Object payload;

    public final NectarSettingItem reading;

    public final NectarSettingItem watching;

    public final NectarSettingItem navigating;

    public final NectarSettingItem doing;

    public ContainerLayoutBinding(ConstraintLayout root, Object payload, View leftView, ConstraintLayout container, View rightView, TextView label, ViewGroup group) {
        this.root = root;
        this.payload = payload;
        this.leftView = leftView;
        this.container = container;
        this.rightView = rightView;
        this.label = label;
        this.group = group;
        this.reading = null;
        this.watching = null;
        this.navigating = null;
        this.doing = null;
    }

    private ContainerLayoutBinding(ConstraintLayout root, NectarSettingItem reading, NectarSettingItem watching,
            NectarSettingItem navigating, NectarSettingItem doing) {
        this.root = root;
        // root, container and group all refer to the one layout, so anything done through one of
        // them is visible through the others.
        this.container = root;
        this.group = root;
        this.payload = null;
        this.leftView = null;
        this.rightView = null;
        this.label = null;
        this.reading = reading;
        this.watching = watching;
        this.navigating = navigating;
        this.doing = doing;
    }

    public static ContainerLayoutBinding bind(View rootView) {
        // The array order fixes the lookup order and maps onto items[0] to items[3], which the
        // constructor call below reads by position. Reordering one without the other would swap
        // the items.
        int[] ids = {R.id.reading, R.id.watching, R.id.navigating, R.id.doing};
        NectarSettingItem[] items = new NectarSettingItem[ids.length];
        for (int i = 0; i < ids.length; i++) {
            items[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (items[i] == null) {
                // Failing inside the loop means the message names exactly the id at index i, and
                // later ids are never looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The cast throws ClassCastException for a root that is not a ConstraintLayout, after all
        // four items were found.
        return new ContainerLayoutBinding((ConstraintLayout) rootView, items[0], items[1], items[2], items[3]);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
