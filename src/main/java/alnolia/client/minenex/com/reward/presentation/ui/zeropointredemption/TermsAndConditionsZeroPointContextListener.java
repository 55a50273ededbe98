/*
 * Hands the context-available callback to the zero-point terms activity base; its injected flag
 * makes any later call return at once.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class TermsAndConditionsZeroPointContextListener implements OnContextAvailableListener {
    final TermsAndConditionsZeroPointActivityBase activity;

    TermsAndConditionsZeroPointContextListener(TermsAndConditionsZeroPointActivityBase activityBase) {
        this.activity = activityBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
