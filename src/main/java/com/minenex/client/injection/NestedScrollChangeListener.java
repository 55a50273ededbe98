/*
 * Scroll listener tied to one scroll view and one TbirdFragment: on each scroll change it posts a
 * task to that view, which passes the new vertical offset to TbirdFragment.onBonusCardProgress.
 */
package com.minenex.client.injection;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

import alnolia.client.minenex.com.tbird.presentation.ui.TbirdFragment;

public final class NestedScrollChangeListener implements View.OnScrollChangeListener {
    public final NestedScrollView scrollView;
    public final TbirdFragment fragment;

    public NestedScrollChangeListener(NestedScrollView scrollView, TbirdFragment fragment) {
        this.scrollView = scrollView;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View scrollView = this.scrollView;
        TbirdFragment fragment = this.fragment;
        int defaultPosition = TbirdFragment.DEFAULT_POSITION;

        // Kotlin null checks on the captured view and fragment; if either is null it throws before
        // anything is posted.
        Intrinsics.checkNotNullParameter(scrollView, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Posting delays the progress update to a later pass of the view's message queue instead
        // of running it inside the scroll callback.
        scrollView.post(() -> TbirdFragment.onBonusCardProgress(fragment, scrollY));
    }
}
