/*
 * Forwards the context-available callback to injectTermsAndConditionsActivity, so member injection
 * starts from the listener that TermsAndConditionsBaseActivity adds in its constructor. The
 * Context argument plays no part.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class TermsInjectionListener implements OnContextAvailableListener {
    final TermsAndConditionsBaseActivity activity;

    TermsInjectionListener(TermsAndConditionsBaseActivity termsAndConditionsBaseActivity) {
        this.activity = termsAndConditionsBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectTermsAndConditionsActivity();
    }
}
