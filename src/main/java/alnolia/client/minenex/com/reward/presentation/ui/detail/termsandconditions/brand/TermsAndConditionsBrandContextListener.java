/*
 * Forwards the context-available callback to the brand activity base so its injection runs once a
 * context exists. The base's injected flag makes any repeat callback do nothing.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class TermsAndConditionsBrandContextListener implements OnContextAvailableListener {
    final TermsAndConditionsBrandActivityBase activity;

    TermsAndConditionsBrandContextListener(TermsAndConditionsBrandActivityBase activityBase) {
        this.activity = activityBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
