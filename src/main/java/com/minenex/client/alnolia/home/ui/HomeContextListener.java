package com.minenex.client.alnolia.home.ui;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Forwards the context-available callback to injectActivity(), which ignores repeat calls.
 */
final class HomeContextListener implements ContextListener {
    final BaseHomeActivity activity;

    HomeContextListener(BaseHomeActivity baseHomeActivity) {
        this.activity = baseHomeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
            this.activity.injectActivity();
        }
}
