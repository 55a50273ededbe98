/*
 * Listener that calls injectEmailChangeActivity on the activity it holds when the context becomes
 * available; InjectableEmailChangeActivity adds it in its constructor, so injection happens before
 * that activity is used.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.emailchange;

import android.content.Context;

final class EmailChangeContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    final InjectableEmailChangeActivity activity;

    EmailChangeContextListener(InjectableEmailChangeActivity injectableEmailChangeActivity) {
        this.activity = injectableEmailChangeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectEmailChangeActivity();
    }
}
