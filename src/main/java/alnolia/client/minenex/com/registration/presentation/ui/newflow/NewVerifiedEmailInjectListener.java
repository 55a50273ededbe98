/*
 * Calls back into BaseNewVerifiedEmailRegistrationActivity when androidx signals a context, which
 * is when that activity's dependencies get injected.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class NewVerifiedEmailInjectListener implements OnContextAvailableListener {
    final BaseNewVerifiedEmailRegistrationActivity activity;

    NewVerifiedEmailInjectListener(BaseNewVerifiedEmailRegistrationActivity baseNewVerifiedEmailRegistrationActivity) {
        this.activity = baseNewVerifiedEmailRegistrationActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The supplied context is not used; injection relies only on the activity reference held
        // here.
        this.activity.injectActivity();
    }
}
