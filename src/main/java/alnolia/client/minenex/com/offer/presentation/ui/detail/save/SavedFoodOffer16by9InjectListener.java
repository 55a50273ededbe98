/*
 * Runs SavedFoodOffer16by9ActivityBase.injectActivity from the context-available callback; because
 * that method checks its own flag, extra callbacks cause no second injection.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class SavedFoodOffer16by9InjectListener implements OnContextAvailableListener {
    final SavedFoodOffer16by9ActivityBase activity;
    SavedFoodOffer16by9InjectListener(SavedFoodOffer16by9ActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
