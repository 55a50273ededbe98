/*
 * Passes the context-available callback on to FinancialOfferActivityBase.injectActivity, ignoring
 * the context; the base's flag makes repeat calls no-ops.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class FinancialOfferInjectListener
        implements OnContextAvailableListener {
    final FinancialOfferActivityBase activity;

    FinancialOfferInjectListener(FinancialOfferActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
