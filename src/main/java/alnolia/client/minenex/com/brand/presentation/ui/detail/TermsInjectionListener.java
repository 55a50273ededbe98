package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Forwards the context-available callback to the owning activity so its members are injected once.
 */
final class TermsInjectionListener implements ContextListener {
    final TermsAndConditionsBaseActivity activity;

    TermsInjectionListener(TermsAndConditionsBaseActivity termsAndConditionsBaseActivity) {
        this.activity = termsAndConditionsBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectTermsAndConditionsActivity();
    }
}
