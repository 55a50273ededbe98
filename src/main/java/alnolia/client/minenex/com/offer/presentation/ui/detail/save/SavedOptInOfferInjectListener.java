/*
 * Implements the context-available hook for SavedOptInOfferActivityBase, calling its
 * injectActivity so that injection happens once the context exists; the context parameter goes
 * unused.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class SavedOptInOfferInjectListener implements OnContextAvailableListener {
    final SavedOptInOfferActivityBase activity;
    SavedOptInOfferInjectListener(SavedOptInOfferActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
