/*
 * Holds a BaseNewWebIdentityRegistrationActivity and, on the context-available callback, asks it
 * to inject its dependencies through its component.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class NewWebIdentityInjectListener implements OnContextAvailableListener {
    /**
     * Fixed at construction; the activity's constructor creates this listener and passes itself as
     * the argument.
     */
    final BaseNewWebIdentityRegistrationActivity activity;

    NewWebIdentityInjectListener(BaseNewWebIdentityRegistrationActivity baseNewWebIdentityRegistrationActivity) {
        this.activity = baseNewWebIdentityRegistrationActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
