/*
 * ContentObserver that marks its ConfigCache stale: every change notification sets the cache's
 * dirty flag to true, whatever selfChange says.
 */
package com.minenex.client.measurement;

import android.database.ContentObserver;

final class SettingsObserver extends ContentObserver {
   private final ConfigCache owner;

    SettingsObserver(ConfigCache configCache) {
        super(null);
        this.owner = configCache;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ConfigCache.dirtyFlag(this.owner).set(true);
    }
}
