/*
 * Bridges the context-available callback to BaseBrandEventActivity: the activity registers this
 * listener in its constructor, and each callback calls injectActivity, whose flag lets only the
 * first one inject.
 */
package com.minenex.client.alnolia.event.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class BrandEventContextListener implements OnContextAvailableListener {
    final BaseBrandEventActivity activity;

    BrandEventContextListener(BaseBrandEventActivity baseBrandEventActivity) {
        this.activity = baseBrandEventActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
            this.activity.injectActivity();
        }
}
