/*
 * Relays the context-available callback to the offer activity base, which performs injection once.
 * Later callbacks return early on the base's injected flag.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class TermsAndConditionsOfferContextListener implements OnContextAvailableListener {
    final TermsAndConditionsOfferActivityBase activity;

    TermsAndConditionsOfferContextListener(TermsAndConditionsOfferActivityBase activityBase) {
        this.activity = activityBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
