/*
 * Links SavedPartnerOfferActivityBase to the context-available event: onContextAvailable discards
 * the context and asks the stored activity to inject itself.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class SavedPartnerOfferInjectListener implements OnContextAvailableListener {
    final SavedPartnerOfferActivityBase activity;
    SavedPartnerOfferInjectListener(SavedPartnerOfferActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
