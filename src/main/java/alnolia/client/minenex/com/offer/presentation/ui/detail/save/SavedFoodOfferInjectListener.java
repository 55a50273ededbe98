/*
 * Turns the context-available callback into a call to SavedFoodOfferActivityBase.injectActivity;
 * the context passed in is not used.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class SavedFoodOfferInjectListener implements OnContextAvailableListener {
    final SavedFoodOfferActivityBase activity;
    SavedFoodOfferInjectListener(SavedFoodOfferActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
