/*
 * Calls SavedBarcodeOfferActivityBase.injectActivity when the activity's context becomes
 * available, so injection is tied to that callback rather than to the constructor.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class SavedBarcodeOfferInjectListener implements OnContextAvailableListener {
    final SavedBarcodeOfferActivityBase activity;
    SavedBarcodeOfferInjectListener(SavedBarcodeOfferActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
