/*
 * Forwards the activity's context-available callback to BarcodeActivityBase.injectActivity and
 * ignores the context argument; the base's flag makes repeat calls do nothing.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class BarcodeInjectListener
        implements OnContextAvailableListener {
    final BarcodeActivityBase activity;

    BarcodeInjectListener(BarcodeActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
