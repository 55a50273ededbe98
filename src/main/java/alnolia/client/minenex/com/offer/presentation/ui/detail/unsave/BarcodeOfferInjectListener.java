package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Forwards the context-available callback to injectActivity. Calls after the first return without
 * injecting.
 */
final class BarcodeOfferInjectListener
        implements ContextListener {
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
