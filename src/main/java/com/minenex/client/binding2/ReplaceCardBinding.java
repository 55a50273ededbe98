/*
 * Inflates the replacement-card layout and checks that five descendants exist. It keeps only the
 * first two bullet points and the root ConstraintLayout. Lookups run in a fixed order, and the
 * first missing ID is reported by name.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import alnolia.client.minenex.com.base.presentation.ui.BulletPointView;

public final class ReplaceCardBinding implements ViewBinding {

    public final BulletPointView bulletPoint1;

    public final BulletPointView bulletPoint2;
    private final ConstraintLayout rootLayout;

    private ReplaceCardBinding(ConstraintLayout constraintLayout, BulletPointView bulletPointView, BulletPointView bulletPointView2) {
        this.rootLayout = constraintLayout;
        this.bulletPoint1 = bulletPointView;
        this.bulletPoint2 = bulletPointView2;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root. bulletPoint3,
     * gotItBtn and title are required but not stored.
     */
    public static ReplaceCardBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.account_replace_card_on_its_way, null, false);
        int i = R.id.bulletPoint1;
        BulletPointView bulletPointView = (BulletPointView) ViewBindings.findChildViewById(inflate, R.id.bulletPoint1);
        if (bulletPointView != null) {
            i = R.id.bulletPoint2;
            BulletPointView bulletPointView2 = (BulletPointView) ViewBindings.findChildViewById(inflate, R.id.bulletPoint2);
            if (bulletPointView2 != null) {
                i = R.id.bulletPoint3;
                if (((BulletPointView) ViewBindings.findChildViewById(inflate, R.id.bulletPoint3)) != null) {
                    i = R.id.gotItBtn;
                    if (((Button) ViewBindings.findChildViewById(inflate, R.id.gotItBtn)) != null) {
                        // The root cast sits between the gotItBtn and title checks. A root that is
                        // not a ConstraintLayout throws ClassCastException here, before a missing
                        // title could be reported.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = R.id.title;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                            return new ReplaceCardBinding(constraintLayout, bulletPointView, bulletPointView2);
                        }
                    }
                }
            }
        }
        // Example: with bulletPoint2 absent, i is R.id.bulletPoint2 when this runs, and the
        // message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRoot.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
