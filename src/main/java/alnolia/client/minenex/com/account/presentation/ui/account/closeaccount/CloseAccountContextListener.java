/*
 * Listener that, once a context is available, asks its InjectableCloseAccountActivity to run its
 * one-time injection; the activity registers this listener in its own constructor.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.closeaccount;

import android.content.Context;

final class CloseAccountContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    final InjectableCloseAccountActivity activity;

    CloseAccountContextListener(InjectableCloseAccountActivity injectableCloseAccountActivity) {
        this.activity = injectableCloseAccountActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectCloseAccountActivity();
    }
}
