/*
 * Bridges the context-available callback to OfferListActivityBase.injectActivity, ignoring the
 * supplied context, so injection runs at that point in the lifecycle.
 */
package alnolia.client.minenex.com.offer.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class OfferListInjectListener implements OnContextAvailableListener {
    final OfferListActivityBase activity;
    OfferListInjectListener(OfferListActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
