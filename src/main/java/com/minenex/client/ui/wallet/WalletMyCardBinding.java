/*
 * Inflates the wallet card layout and holds typed references to its views, failing fast if any
 * required view is absent. inflate looks each ID up in a fixed order, stops at the first miss and
 * reports that view's resource name; on success it passes the found views to the private
 * constructor. Callers then reach the views through the public fields and the root through
 * getRoot.
 */
package com.minenex.client.ui.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;

public final class WalletMyCardBinding implements androidx.viewbinding.ViewBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView barCodeImage;
    public final ConstraintLayout barCodeLayout;
    public final TextView cardNumberText;
    public final ImageButton googlePayButton;
    public final Button howToUseButton;
    public final FrameLayout loadingLayout;
    public final ConstraintLayout nectarCardView;
    /**
     * The layout root, kept private and returned by getRoot; inflate casts it to
     * CoordinatorLayout, so a layout with another root type throws ClassCastException there.
     */
    private final CoordinatorLayout rootView;
    public final TextView userNameText;

    /**
     * Private so that every instance comes from inflate with all views already checked non-null.
     */
    private WalletMyCardBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, ImageView barCodeImage,
                                ConstraintLayout barCodeLayout, TextView cardNumberText, ImageButton googlePayButton,
                                Button howToUseButton, FrameLayout loadingLayout, ConstraintLayout nectarCardView,
                                TextView userNameText) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.barCodeImage = barCodeImage;
        this.barCodeLayout = barCodeLayout;
        this.cardNumberText = cardNumberText;
        this.googlePayButton = googlePayButton;
        this.howToUseButton = howToUseButton;
        this.loadingLayout = loadingLayout;
        this.nectarCardView = nectarCardView;
        this.userNameText = userNameText;
    }

    public static WalletMyCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // The third argument false leaves the root detached, so the caller must add getRoot() to a
        // parent itself; parent only supplies layout parameters for the root.
        View rootView = layoutInflater.inflate(R.layout.wallet_my_card, parent, false);
        // id always holds the view being looked up, so a failed lookup names exactly that view;
        // for example, with both barCodeImage and cardNumberText missing, the barCodeImage check
        // fails first, nesting ends, and the message names barCodeImage.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.barCodeImage;
            ImageView barCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.barCodeImage);
            if (barCodeImage != null) {
                id = R.id.barCodeLayout;
                ConstraintLayout barCodeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.barCodeLayout);
                if (barCodeLayout != null) {
                    id = R.id.cardNumberText;
                    TextView cardNumberText = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardNumberText);
                    if (cardNumberText != null) {
                        id = R.id.googlePayBtn;
                        ImageButton googlePayButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.googlePayBtn);
                        if (googlePayButton != null) {
                            // Field and ID names differ here: googlePayButton reads googlePayBtn,
                            // and howToUseButton reads howToUseText, which must be a Button for
                            // the cast to pass.
                            id = R.id.howToUseText;
                            Button howToUseButton = (Button) ViewBindings.findChildViewById(rootView, R.id.howToUseText);
                            if (howToUseButton != null) {
                                id = R.id.loadingLayout;
                                FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loadingLayout);
                                if (loadingLayout != null) {
                                    id = R.id.nectarCardView;
                                    ConstraintLayout nectarCardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.nectarCardView);
                                    if (nectarCardView != null) {
                                        id = R.id.toolbar;
                                        // The toolbar and its title must exist for inflate to
                                        // succeed, but neither is kept in a field.
                                        if (((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar)) != null) {
                                            id = R.id.toolbarTitle;
                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.toolbarTitle)) != null) {
                                                id = R.id.userNameText;
                                                TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.userNameText);
                                                if (userNameText != null) {
                                                    return new WalletMyCardBinding((CoordinatorLayout) rootView, appBarLayout, barCodeImage,
                                                            barCodeLayout, cardNumberText, googlePayButton, howToUseButton,
                                                            loadingLayout, nectarCardView, userNameText);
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
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        // Returns the same root that inflate built, typed as CoordinatorLayout.
        return this.rootView;
    }
}
