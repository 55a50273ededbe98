/*
 * Keeps one cache per preferences name in a static map and serves reads from a volatile snapshot
 * of all entries, loaded on the first getValue. A listener registered at construction clears that
 * snapshot on every change, runs the reset task and notifies callbacks, so the next read reloads
 * from SharedPreferences. Names starting with direct_boot: read device-protected storage, while
 * other names return null until the user unlocks the device where direct boot is supported.
 */
package com.minenex.client.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import com.minenex.client.collection.CompactMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class SharedPrefsCache implements ValueSource {

    private static final CompactMap instances = new CompactMap<>();
    private final SharedPreferences prefs;
    private final Runnable onReset;

    /**
     * Field initialisers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    private final PrefsChangeListener changeListener = new PrefsChangeListener(this);
    private volatile Map<String, ?> cachedValues;
    private final Object cacheLock = new Object();

    private final ArrayList listeners = new ArrayList();

    private SharedPrefsCache(SharedPreferences sharedPreferences) {
        ConsentInitializer resetTask = ConsentInitializer.INSTANCE;
        this.prefs = sharedPreferences;
        this.onReset = resetTask;
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.changeListener);
    }

    static SharedPrefsCache getInstance(Context context, String str) {
        SharedPreferences sharedPreferences;
        boolean directBootSupported = DirectBootSupport.isSupported();
        // Returns null without caching anything, so callers must handle null for ordinary names
        // while the user is locked.
        if (directBootSupported && !str.startsWith("direct_boot:")) {
            if (!DirectBootSupport.isUserUnlocked(context)) {
                return null;
            }
        }
        // Locks the class object, the same monitor the static synchronized clearInstances takes,
        // so lookups and clearing never interleave.
        synchronized (SharedPrefsCache.class) {
            Map map = instances;
            SharedPrefsCache sharedPrefsCache = (SharedPrefsCache) map.get(str);
            if (sharedPrefsCache != null) {
                return sharedPrefsCache;
            }
            // Opening preferences may read from disk, so disk reads are allowed for this thread,
            // and the old policy is restored on both the success path and the exception path.
            StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                if (str.startsWith("direct_boot:")) {
                    // Strip the "direct_boot:" prefix and read from device-protected storage.
                    String strSubstring = str.substring(12);
                    // For example "direct_boot:settings" opens the file "settings"; without direct
                    // boot support the ordinary context is used instead.
                    sharedPreferences = (directBootSupported ? context.createDeviceProtectedStorageContext() : context).getSharedPreferences(strSubstring, 0);
                } else {
                    sharedPreferences = context.getSharedPreferences(str, 0);
                }
                StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
                SharedPrefsCache sharedPrefsCache2 = new SharedPrefsCache(sharedPreferences);
                // Cached under the full name with its prefix, so a plain name and its direct_boot:
                // form get separate instances.
                map.put(str, sharedPrefsCache2);
                return sharedPrefsCache2;
            } catch (Throwable th) {
                StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
                throw th;
            }
        }
    }

    static synchronized void clearInstances() {
        for (SharedPrefsCache sharedPrefsCache : (Collection<SharedPrefsCache>) instances.values()) {
            sharedPrefsCache.prefs.unregisterOnSharedPreferenceChangeListener(sharedPrefsCache.changeListener);
        }
        instances.clear();
    }

    final void onPrefsChanged() {
        // Clearing under cacheLock waits for any load in progress, then discards it, so the next
        // read reloads.
        synchronized (this.cacheLock) {
            this.cachedValues = null;
            this.onReset.run();
        }
        synchronized (this) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ChangeCallback) it.next()).onChanged();
            }
        }
    }

    @Override // com.minenex.client.measurement.ValueSource
    public final Object getValue(String str) {
        // The fast path reads the volatile snapshot without locking; the lock is taken only while
        // it is null, and the second check stops two threads from both loading.
        Map<String, ?> map = this.cachedValues;
        if (map == null) {
            synchronized (this.cacheLock) {
                map = this.cachedValues;
                if (map == null) {
                    StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        map = this.cachedValues = this.prefs.getAll();
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
                    }
                }
            }
        }
        if (map != null) {
            return map.get(str);
        }
        return null;
    }
}
