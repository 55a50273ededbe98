/*
 * Forwards the context-available callback to BaseHomeActivity, which registers this listener in
 * its constructor; each callback calls injectActivity, which injects only once.
 */
package com.minenex.client.alnolia.home.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class HomeContextListener implements OnContextAvailableListener {
    final BaseHomeActivity activity;

    HomeContextListener(BaseHomeActivity baseHomeActivity) {
        this.activity = baseHomeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
            this.activity.injectActivity();
        }
}
