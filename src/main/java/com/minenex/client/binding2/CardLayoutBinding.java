/*
 * Holds a container view and two child views passed in by the caller, with an int that selects how
 * the container is read back; nothing is looked up or checked here.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {

    // Tells which layout this binding was created for.
    public final int variant;
    private final ViewGroup root;

    public final View firstView;
    public final View secondView;

    public CardLayoutBinding(ViewGroup viewGroup, View view, View view2, int i) {
        this.variant = i;
        this.root = viewGroup;
        this.firstView = view;
        this.secondView = view2;
    }

    /**
     * Throws ClassCastException unless the root is a CardView.
     */
    public final CardView getCardView() {
        return (CardView) this.root;
    }

    /**
     * Every variant, 0 or any other value, returns the same root cast to ConstraintLayout.
     */
    public final ConstraintLayout getLayout() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
