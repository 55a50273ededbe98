/*
 * Builds AppPrefs objects for the injection graph: create stores a SharedPreferences provider, and
 * each get call pulls a SharedPreferences from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.minenex.client.alnolia.common.data.repository.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppPrefs_Factory implements Factory {
    private final Provider<SharedPreferences> prefsProvider;

    public AppPrefs_Factory(Provider<SharedPreferences> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static AppPrefs_Factory create(Provider<SharedPreferences> prefsProvider) {
            return new AppPrefs_Factory(prefsProvider);
        }

    public static AppPrefs newInstance(SharedPreferences sharedPreferences) {
            return new AppPrefs(sharedPreferences);
        }

    @Override
    public AppPrefs get() {
            // Nothing is cached here, so every call builds a new AppPrefs from whatever the
            // provider returns at that moment.
            return newInstance(this.prefsProvider.get());
        }
}
