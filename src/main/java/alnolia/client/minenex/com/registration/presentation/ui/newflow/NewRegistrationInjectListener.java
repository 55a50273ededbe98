/*
 * Forwards the context-available event to BaseNewRegistrationActivity so its one-time field
 * injection runs as soon as a context exists.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class NewRegistrationInjectListener implements OnContextAvailableListener {
    final BaseNewRegistrationActivity activity;

    NewRegistrationInjectListener(BaseNewRegistrationActivity baseNewRegistrationActivity) {
        this.activity = baseNewRegistrationActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // Repeat events are harmless, because injectActivity returns early after the first.
        this.activity.injectActivity();
    }
}
