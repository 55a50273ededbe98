package alnolia.client.minenex.com.offer.presentation.ui;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Starts the activity's injection when a context attaches. The context argument is ignored, and
 * repeat calls are absorbed by injectActivity().
 */
final class OfferListInjectListener implements ContextListener {
    final OfferListActivityBase activity;
    OfferListInjectListener(OfferListActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
