package alnolia.client.minenex.com.registration.presentation.ui.newflow.login;

import android.content.Context;

import com.minenex.client.context.ContextListener;

final class WebAuthnAccessTokenInjectListener implements ContextListener {
    final BaseWebAuthnAccessTokenActivity activity;

    WebAuthnAccessTokenInjectListener(BaseWebAuthnAccessTokenActivity baseWebAuthnAccessTokenActivity) {
        this.activity = baseWebAuthnAccessTokenActivity;
    }

    @Override // com.minenex.client.context.ContextListener
    public final void onContextAvailable(Context context) {
        // Called when the context becomes available. Injection is skipped if the activity has
        // already been injected.
        this.activity.injectActivity();
    }
}
