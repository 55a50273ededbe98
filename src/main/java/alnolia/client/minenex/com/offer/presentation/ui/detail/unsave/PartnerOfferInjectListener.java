/*
 * Forwards the context-available callback to PartnerOfferActivityBase.injectActivity and ignores
 * the context; repeat calls change nothing because of the base's flag.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class PartnerOfferInjectListener
        implements OnContextAvailableListener {
    final PartnerOfferActivityBase activity;

    PartnerOfferInjectListener(PartnerOfferActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
