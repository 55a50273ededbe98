/*
 * Bridges SharedPreferences change events to the owning SharedPrefsCache: every change, whatever
 * the key, calls onPrefsChanged so the owner drops its cached snapshot and notifies its callbacks.
 */
package com.minenex.client.measurement;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SharedPrefsCache owner;

    public PrefsChangeListener(SharedPrefsCache sharedPrefsCache) {
        this.owner = sharedPrefsCache;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        this.owner.onPrefsChanged();
    }
}
