/*
 * Sends the context-available callback to FoodOfferActivityBase.injectActivity and ignores the
 * context; the base's flag turns any repeat into a no-op.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class FoodOfferInjectListener
        implements OnContextAvailableListener {
    final FoodOfferActivityBase activity;

    FoodOfferInjectListener(FoodOfferActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
