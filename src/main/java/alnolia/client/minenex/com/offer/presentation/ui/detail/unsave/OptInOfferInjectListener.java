/*
 * Hands the context-available callback to OptInOfferActivityBase.injectActivity, ignoring the
 * context; the base's flag keeps repeat calls from injecting again.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class OptInOfferInjectListener
        implements OnContextAvailableListener {
    final OptInOfferActivityBase activity;

    OptInOfferInjectListener(OptInOfferActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
