/*
 * Listens for context availability and then has BaseWebAuthnAccessTokenActivity inject itself
 * through its component.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class WebAuthnAccessTokenInjectListener implements OnContextAvailableListener {
    final BaseWebAuthnAccessTokenActivity activity;

    WebAuthnAccessTokenInjectListener(BaseWebAuthnAccessTokenActivity baseWebAuthnAccessTokenActivity) {
        this.activity = baseWebAuthnAccessTokenActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // Any call after the first returns early inside injectActivity.
        this.activity.injectActivity();
    }
}
