/*
 * Runs BaseNewLoginActivity's one-time injection when androidx reports that a context is
 * available.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class NewLoginInjectListener implements OnContextAvailableListener {
    final BaseNewLoginActivity activity;

    NewLoginInjectListener(BaseNewLoginActivity baseNewLoginActivity) {
        this.activity = baseNewLoginActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // Ignores the context; the activity's own flag handles repeat calls.
        this.activity.injectActivity();
    }
}
