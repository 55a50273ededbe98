package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Passes the context-available event to injectActivity(). The context is not used, and repeats are
 * stopped by the flag.
 */
final class SavedPartnerOfferInjectListener implements ContextListener {
    final SavedPartnerOfferActivityBase activity;
    SavedPartnerOfferInjectListener(SavedPartnerOfferActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
