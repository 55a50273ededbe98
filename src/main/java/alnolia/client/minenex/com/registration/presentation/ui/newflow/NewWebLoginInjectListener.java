/*
 * Triggers BaseNewWebLoginActivity's injection from the context-available callback registered in
 * that activity's constructor.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class NewWebLoginInjectListener implements OnContextAvailableListener {
    final BaseNewWebLoginActivity activity;

    NewWebLoginInjectListener(BaseNewWebLoginActivity baseNewWebLoginActivity) {
        this.activity = baseNewWebLoginActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // A second dispatch finds the injected flag set and does nothing.
        this.activity.injectActivity();
    }
}
