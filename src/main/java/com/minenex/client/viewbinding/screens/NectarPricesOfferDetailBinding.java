/*
 * Inflates the offer-detail activity layout with no parent and binds 14 of its views into public
 * fields. These are the buttons, texts, the HowToUse component, the image, the scroll view and an
 * elevation view. A fifteenth child, topLayout, must be present but is not kept. Lookups run in a
 * fixed chain, and the first missing id ends it with a NullPointerException naming that id;
 * getRoot then returns the inflated ConstraintLayout.
 */
package com.minenex.client.viewbinding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import com.minenex.client.alnolia.common.presentation.ui.component.HowToUse;
import androidx.viewbinding.ViewBindings;

public final class NectarPricesOfferDetailBinding implements ViewBinding {
    /**
     * Bound to id backBtn. Several fields have longer names than their ids, such as description to
     * descriptionText and sku to skuText.
     */
    public final ImageButton backButton;
    public final TextView descriptionText;
    public final TextView expiryText;
    public final FrameLayout fragmentContainer;
    public final TextView headerText;
    public final HowToUse howToUseView;
    public final ImageView imageView;
    public final TextView nectarPriceText;
    public final TextView normalPriceText;
    public final LinearLayoutCompat offerDetailsLayout;
    private final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    /**
     * Typed as a plain View, so a view of any class with this id passes; the other fields are cast
     * to specific classes.
     */
    public final View scrollingElevationView;
    public final TextView skuText;
    public final Button termsButton;

    private NectarPricesOfferDetailBinding(ConstraintLayout rootView, ImageButton backButton, TextView descriptionText, TextView expiryText, FrameLayout fragmentContainer, TextView headerText, HowToUse howToUseView, ImageView imageView, TextView nectarPriceText, TextView normalPriceText, LinearLayoutCompat offerDetailsLayout, NestedScrollView scrollView, View scrollingElevationView, TextView skuText, Button termsButton) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.descriptionText = descriptionText;
        this.expiryText = expiryText;
        this.fragmentContainer = fragmentContainer;
        this.headerText = headerText;
        this.howToUseView = howToUseView;
        this.imageView = imageView;
        this.nectarPriceText = nectarPriceText;
        this.normalPriceText = normalPriceText;
        this.offerDetailsLayout = offerDetailsLayout;
        this.scrollView = scrollView;
        this.scrollingElevationView = scrollingElevationView;
        this.skuText = skuText;
        this.termsButton = termsButton;
    }

    /**
     * With a null parent, LayoutInflater cannot build layout params for the XML root, so layout
     * attributes on the root are not applied and the caller attaches the tree itself.
     */
    public static NectarPricesOfferDetailBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_nectar_prices_offer_detail, null, false);
        // i holds the id under lookup, starting at backBtn, so the message after a failure names
        // the first missing child in this order.
        int i = R.id.backBtn;
        ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.backBtn);
        if (backBtn != null) {
            i = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
            if (description != null) {
                i = R.id.expiry;
                TextView expiry = (TextView) ViewBindings.findChildViewById(rootView, R.id.expiry);
                if (expiry != null) {
                    i = R.id.fragment_container;
                    FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
                    if (fragmentContainer != null) {
                        i = R.id.header;
                        TextView header = (TextView) ViewBindings.findChildViewById(rootView, R.id.header);
                        if (header != null) {
                            i = R.id.howToUseView;
                            // HowToUse is a custom view class; the id must resolve to that class
                            // or the cast throws ClassCastException.
                            HowToUse howToUseView = (HowToUse) ViewBindings.findChildViewById(rootView, R.id.howToUseView);
                            if (howToUseView != null) {
                                i = R.id.imageView;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                                if (imageView != null) {
                                    i = R.id.nectarPrice;
                                    TextView nectarPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.nectarPrice);
                                    if (nectarPrice != null) {
                                        i = R.id.normalPrice;
                                        TextView normalPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.normalPrice);
                                        if (normalPrice != null) {
                                            i = R.id.offerDetails;
                                            LinearLayoutCompat offerDetails = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.offerDetails);
                                            if (offerDetails != null) {
                                                i = R.id.scrollView;
                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                                if (scrollView != null) {
                                                    i = R.id.scrollingElevationView;
                                                    // No cast here, matching the plain View field.
                                                    View scrollingElevationView = ViewBindings.findChildViewById(rootView, R.id.scrollingElevationView);
                                                    if (scrollingElevationView != null) {
                                                        i = R.id.sku;
                                                        TextView sku = (TextView) ViewBindings.findChildViewById(rootView, R.id.sku);
                                                        if (sku != null) {
                                                            i = R.id.termsBtn;
                                                            Button termsBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.termsBtn);
                                                            if (termsBtn != null) {
                                                                i = R.id.topLayout;
                                                                // topLayout is checked for presence only and is not
                                                                // passed to the constructor.
                                                                ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topLayout);
                                                                if (topLayout != null) {
                                                                    // The root must be a ConstraintLayout, or this cast
                                                                    // throws ClassCastException.
                                                                    return new NectarPricesOfferDetailBinding((ConstraintLayout) rootView, backBtn, description, expiry, fragmentContainer, header, howToUseView, imageView, nectarPrice, normalPrice, offerDetails, scrollView, scrollingElevationView, sku, termsBtn);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without termsBtn stops the chain with i equal to R.id.termsBtn.
        // topLayout is then never checked, and the message ends with termsBtn's resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root inflated in inflate; this class keeps no other reference to the tree.
     */
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
