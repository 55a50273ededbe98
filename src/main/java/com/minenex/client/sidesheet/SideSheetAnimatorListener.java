/*
 * Animation update listener that stores a side sheet behavior, the child's margin parameters, a
 * starting margin and the child view. On every frame it forwards them, together with the running
 * animator, to SideSheetBehavior.x.
 */
package com.minenex.client.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams marginParams;
    /**
     * Captured when the listener is built and never changed, so each frame passes the same
     * starting value while the animator supplies the progress.
     */
    public final int startMargin;
    public final View child;

    public SideSheetAnimatorListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.behavior = sideSheetBehavior;
        this.marginParams = marginLayoutParams;
        this.startMargin = i;
        this.child = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.startMargin;
        View child = this.child;
        SideSheetBehavior.x(this.behavior, this.marginParams, i, child, valueAnimator);
    }
}
