/*
 * Triggers SavedRewardOfferActivityBase.injectActivity from the context-available callback,
 * leaving the check for repeated calls to that method and ignoring the context argument.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class SavedRewardOfferInjectListener implements OnContextAvailableListener {
    final SavedRewardOfferActivityBase activity;
    SavedRewardOfferInjectListener(SavedRewardOfferActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
