/*
 * Forwards the context-available event to AppLinkOfferActivityBase.injectActivity; the context
 * argument is not used, because injection only needs the activity held in the field.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class AppLinkOfferInjectListener implements OnContextAvailableListener {
    final AppLinkOfferActivityBase activity;
    AppLinkOfferInjectListener(AppLinkOfferActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
