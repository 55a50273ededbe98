/*
 * Click listener that closes the MarketingEventActivity it was built with by calling finish on it.
 */
package com.minenex.client.challenge2;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.MarketingEventActivity;

public final class MarketingEventCloseListener implements View.OnClickListener {
    public final MarketingEventActivity activity;

    public MarketingEventCloseListener(MarketingEventActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        // A listener built with a null activity throws NullPointerException here when clicked.
        Intrinsics.checkNotNull(activity, "this$0");
        activity.finish();
    }
}
