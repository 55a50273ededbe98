package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards the context-available callback to injectActivity. Calls after the first return without
 * injecting.
 */
final class BarcodeOfferInjectListener
        implements OnContextAvailableListener {
    final BarcodeOfferActivityBase activity;

    BarcodeOfferInjectListener(BarcodeOfferActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context argument is not used. This only triggers injection.
        activity.injectActivity();
    }
}
