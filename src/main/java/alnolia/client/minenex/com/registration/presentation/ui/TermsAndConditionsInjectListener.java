/*
 * Bridges androidx's context-available callback to BaseTermsAndConditionsActivity, so that
 * activity's injection runs once a context exists.
 */
package alnolia.client.minenex.com.registration.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class TermsAndConditionsInjectListener implements OnContextAvailableListener {
    final BaseTermsAndConditionsActivity activity;

    TermsAndConditionsInjectListener(BaseTermsAndConditionsActivity baseTermsAndConditionsActivity) {
        this.activity = baseTermsAndConditionsActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The context is unused; the activity's injected flag turns repeat calls into no-ops.
        this.activity.injectActivity();
    }
}
