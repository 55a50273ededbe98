package alnolia.client.minenex.com.registration.presentation.ui;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Forwards the context-available callback to the activity so its dependencies are injected once a
 * context exists.
 */
final class TermsAndConditionsInjectListener implements ContextListener {
    final BaseTermsAndConditionsActivity activity;

    TermsAndConditionsInjectListener(BaseTermsAndConditionsActivity baseTermsAndConditionsActivity) {
        this.activity = baseTermsAndConditionsActivity;
    }

    @Override // com.minenex.client.context.ContextListener
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
