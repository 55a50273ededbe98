/*
 * Lets SavedFinancialOfferActivityBase inject itself once its context is available: the callback
 * ignores the context and calls injectActivity on the stored activity.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class SavedFinancialOfferInjectListener implements OnContextAvailableListener {
    final SavedFinancialOfferActivityBase activity;
    SavedFinancialOfferInjectListener(SavedFinancialOfferActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
