/*
 * Binds a layout of six bullet points with a description and two subtitles. bind checks all nine
 * child views in a fixed order and fails on the first one that is absent. The binding it returns
 * exposes only bullets three to six and the ConstraintLayout root, so the other five views must
 * exist but are not held here.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.base.presentation.ui.BulletPointView;

public final class BulletListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BulletPointView bullet3;

    public final BulletPointView bullet4;

    public final BulletPointView bullet5;

    public final BulletPointView bullet6;

    /**
     * Takes the bullets before the root, the reverse of the field order; bind is its only caller
     * in this file.
     */
    private BulletListBinding(BulletPointView bullet3, BulletPointView bullet4, BulletPointView bullet5, BulletPointView bullet6, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.bullet3 = bullet3;
        this.bullet4 = bullet4;
        this.bullet5 = bullet5;
        this.bullet6 = bullet6;
    }

    public static BulletListBinding bind(View rootView) {
        // If bullet1 and bullet2 are found but bullet3 is not, id still holds R.id.bullet3 when
        // control falls out of the nest, so the message names bullet3 and no later lookups run.
        int id = R.id.bullet1;
        BulletPointView bullet1 = ViewBindings.findChildViewById(rootView, R.id.bullet1);
        if (bullet1 != null) {
            id = R.id.bullet2;
            BulletPointView bullet2 = ViewBindings.findChildViewById(rootView, R.id.bullet2);
            if (bullet2 != null) {
                id = R.id.bullet3;
                BulletPointView bullet3 = ViewBindings.findChildViewById(rootView, R.id.bullet3);
                if (bullet3 != null) {
                    id = R.id.bullet4;
                    BulletPointView bullet4 = ViewBindings.findChildViewById(rootView, R.id.bullet4);
                    if (bullet4 != null) {
                        id = R.id.bullet5;
                        BulletPointView bullet5 = ViewBindings.findChildViewById(rootView, R.id.bullet5);
                        if (bullet5 != null) {
                            id = R.id.bullet6;
                            BulletPointView bullet6 = ViewBindings.findChildViewById(rootView, R.id.bullet6);
                            if (bullet6 != null) {
                                // description and both subtitles are checked only for presence;
                                // none of them is stored.
                                id = R.id.description;
                                TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
                                if (description != null) {
                                    id = R.id.subTitle;
                                    TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
                                    if (subTitle != null) {
                                        id = R.id.subTitle2;
                                        TextView subTitle2 = ViewBindings.findChildViewById(rootView, R.id.subTitle2);
                                        if (subTitle2 != null) {
                                            // Throws ClassCastException when the root is not a
                                            // ConstraintLayout, after all nine lookups succeeded.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                            return new BulletListBinding(bullet3, bullet4, bullet5, bullet6, constraintLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failing path has set id to one of the R.id values above, so getResourceName always
        // receives a real resource id.
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
