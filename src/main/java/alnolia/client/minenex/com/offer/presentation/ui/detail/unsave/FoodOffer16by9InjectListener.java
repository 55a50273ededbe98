/*
 * Relays the context-available callback to FoodOffer16by9ActivityBase.injectActivity, ignoring the
 * context; repeat calls do nothing because of the base's flag.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class FoodOffer16by9InjectListener
        implements OnContextAvailableListener {
    final FoodOffer16by9ActivityBase activity;

    FoodOffer16by9InjectListener(FoodOffer16by9ActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
