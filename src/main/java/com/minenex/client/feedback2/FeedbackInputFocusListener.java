/*
 * Relays each focus change to FeedbackInputFragment.announceInfoIfVisible with the stored fragment
 * and the new focus state; the view that changed focus is not passed on.
 */
package com.minenex.client.feedback2;

import android.view.View;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackInputFragment;

public final class FeedbackInputFocusListener implements View.OnFocusChangeListener {
    public final FeedbackInputFragment fragment;

    public FeedbackInputFocusListener(FeedbackInputFragment feedbackInputFragment) {
        this.fragment = feedbackInputFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        FeedbackInputFragment.announceInfoIfVisible(this.fragment, z);
    }
}
