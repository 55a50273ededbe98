/*
 * Relays the context-available event to BaseWebAuthnLoginActivity, starting that activity's single
 * injection pass.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class WebAuthnLoginInjectListener implements OnContextAvailableListener {
    final BaseWebAuthnLoginActivity activity;

    WebAuthnLoginInjectListener(BaseWebAuthnLoginActivity baseWebAuthnLoginActivity) {
        this.activity = baseWebAuthnLoginActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The passed context is unused; only the stored activity reference matters.
        this.activity.injectActivity();
    }
}
