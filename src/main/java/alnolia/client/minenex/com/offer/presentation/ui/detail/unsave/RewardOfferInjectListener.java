/*
 * Relays the context-available callback to RewardOfferActivityBase.injectActivity, ignoring the
 * context; the base's flag makes repeat calls harmless no-ops.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class RewardOfferInjectListener
        implements OnContextAvailableListener {
    final RewardOfferActivityBase activity;

    RewardOfferInjectListener(RewardOfferActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
