/*
 * Inflates the fragment_unsaved_offers layout and resolves its required children into typed
 * fields, failing fast with a NullPointerException that names the first missing id. Lookups run in
 * a fixed order against the root. The exceptions are emptyOffersLayout, which is handed to
 * BrandDetailBinding.bind, and three children of emptyPartnerOffersLayout, which are searched
 * inside that layout and wrapped in a PromoBannerBinding. fragment_container and toolbar must
 * exist but are not kept.
 */
package com.minenex.client.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import com.minenex.client.binding2.PromoBannerBinding;
import com.minenex.client.databinding.BrandDetailBinding;
import androidx.viewbinding.ViewBindings;

public final class UnsavedOffersBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final ImageButton backArrowButton;
    public final CoordinatorLayout contentLayout;
    public final BrandDetailBinding emptyOffersBinding;
    public final PromoBannerBinding emptyPartnerOffersBinding;
    /**
     * Returned by getRoot; inflate passes the same ConstraintLayout here and to the public
     * rootView field, so both refer to one view.
     */
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout rootView;
    public final TextView toolbarTitle;

    private UnsavedOffersBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ImageButton backArrowButton, CoordinatorLayout contentLayout, BrandDetailBinding emptyOffersBinding, PromoBannerBinding emptyPartnerOffersBinding, ConstraintLayout rootView2, TextView toolbarTitle) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.backArrowButton = backArrowButton;
        this.contentLayout = contentLayout;
        this.emptyOffersBinding = emptyOffersBinding;
        this.emptyPartnerOffersBinding = emptyPartnerOffersBinding;
        this.rootView = rootView2;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The tree is inflated against parent but not attached, so the caller must add getRoot() to a
     * hierarchy. Before each lookup, i is set to the id being looked up, so when the chain stops,
     * i names the view that is reported.
     */
    public static UnsavedOffersBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_unsaved_offers, parent, false);
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        // Breaking out of this block reports the missing view of the root layout.
        lookup:
        {
            if (appBarLayout != null) {
                i = R.id.backArrowView;
                ImageButton backArrowView = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.backArrowView);
                if (backArrowView != null) {
                    i = R.id.content;
                    CoordinatorLayout content = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.content);
                    if (content != null) {
                        i = R.id.emptyOffersLayout;
                        View emptyOffersLayout = ViewBindings.findChildViewById(rootView, R.id.emptyOffersLayout);
                        if (emptyOffersLayout != null) {
                            // Whatever BrandDetailBinding.bind checks runs here, before the
                            // partner layout is examined.
                            BrandDetailBinding bindEmptyOffersLayout = BrandDetailBinding.bind(emptyOffersLayout);
                            i = R.id.emptyPartnerOffersLayout;
                            View emptyPartnerOffersLayout = ViewBindings.findChildViewById(rootView, R.id.emptyPartnerOffersLayout);
                            if (emptyPartnerOffersLayout != null) {
                                // Missing children of the partner layout are reported against that layout.
                                int partnerId = R.id.goBackBtn;
                                // Searched under emptyPartnerOffersLayout rather than the root, so
                                // a view with this id elsewhere on the screen does not satisfy the
                                // check.
                                Button goBackBtn = (Button) ViewBindings.findChildViewById(emptyPartnerOffersLayout, R.id.goBackBtn);
                                if (goBackBtn != null) {
                                    partnerId = R.id.noOfferSubText;
                                    TextView noOfferSubText = (TextView) ViewBindings.findChildViewById(emptyPartnerOffersLayout, R.id.noOfferSubText);
                                    if (noOfferSubText != null) {
                                        partnerId = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(emptyPartnerOffersLayout, R.id.title);
                                        if (title != null) {
                                            // The partner layout must be a ConstraintLayout; any
                                            // other class throws ClassCastException here rather
                                            // than the missing-view message.
                                            PromoBannerBinding bindEmptyPartnerOffersLayout = new PromoBannerBinding((ConstraintLayout) emptyPartnerOffersLayout, goBackBtn, noOfferSubText, title);
                                            i = R.id.fragment_container;
                                            // fragment_container and the toolbar below are
                                            // presence checks only; neither reaches the
                                            // constructor.
                                            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
                                            if (fragmentContainer != null) {
                                                // A root that is not a ConstraintLayout throws
                                                // ClassCastException at this cast.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                i = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                if (toolbar != null) {
                                                    i = R.id.toolbarTitle;
                                                    TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
                                                    if (toolbarTitle != null) {
                                                        // Passing constraintLayout twice fills both the
                                                        // private root and the public rootView.
                                                        return new UnsavedOffersBinding(constraintLayout, appBarLayout, backArrowView, content, bindEmptyOffersLayout, bindEmptyPartnerOffersLayout, constraintLayout, toolbarTitle);
                                                    }
                                                }
                                            }
                                            // Reached when fragment_container, toolbar or
                                            // toolbarTitle is missing, with i already holding that
                                            // id. Example: with no toolbar, i stays R.id.toolbar,
                                            // and the bottom of the method reports the toolbar's
                                            // full resource name.
                                            break lookup;
                                        }
                                    }
                                }
                                // Reached only when a partner child is missing, with partnerId
                                // naming it. Example: with no noOfferSubText, the message ends
                                // with that id's resource name. Because this throws, the
                                // root-level handler below is never reached from here.
                                String resourceName = emptyPartnerOffersLayout.getResources().getResourceName(partnerId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
            }
        }
        // Reached when a root-level lookup fails; getResourceName turns the int id into its
        // package:type/entry form for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
