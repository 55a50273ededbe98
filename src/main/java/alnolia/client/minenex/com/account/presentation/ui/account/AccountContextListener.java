/*
 * Listener that starts the one-time Hilt injection of the InjectableAccountActivity it holds, as
 * soon as that activity's context becomes available; the activity registers it from its own
 * constructor.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import android.content.Context;

final class AccountContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    final InjectableAccountActivity activity;

    AccountContextListener(InjectableAccountActivity injectableAccountActivity) {
        this.activity = injectableAccountActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
