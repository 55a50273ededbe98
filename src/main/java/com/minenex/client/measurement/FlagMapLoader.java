/*
 * Loads key and value rows from a content provider URI into a cached map, with one loader per URI
 * kept in a static cache. Building a loader registers a content observer on its URI. getFlags
 * queries lazily through FlagValueHolder and loadFlags and keeps the result in the volatile
 * flagMap. invalidate drops that map, runs the onChange hook and notifies listeners, so the next
 * read queries again. clearCache unregisters every cached observer and empties the cache.
 */
package com.minenex.client.measurement;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import com.minenex.client.BaseFragment.CompactMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FlagMapLoader implements ValueSource {
    private static final CompactMap CACHE = new CompactMap();
    private static final String[] KEY_VALUE_PROJECTION = {"key", "value"};
    private volatile Map<String, String> flagMap;
    private final ArrayList listeners;
    private final Object lock;
    private final Runnable onChange;
    private final ContentObserver observer;
    private final ContentResolver resolver;
    private final Uri uri;

    /**
     * getClass() rejects a null resolver or uri. Registration, with descendants excluded, comes
     * last and may throw SecurityException, which getInstance handles.
     */
    private FlagMapLoader(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        this.observer = new FlagChangeObserver(this);
        this.lock = new Object();
        this.flagMap = null;
        this.listeners = new ArrayList();
        contentResolver.getClass();
        uri.getClass();
        this.resolver = contentResolver;
        this.uri = uri;
        this.onChange = runnable;
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    /**
     * Returns the cached loader for uri, or builds and caches a new one. If construction throws
     * SecurityException, nothing is cached and null is returned. runnable only matters when a new
     * loader is built, so later callers with the same uri keep the first caller's hook.
     */
    public static FlagMapLoader getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        FlagMapLoader flagMapLoader;
        synchronized (FlagMapLoader.class) {
            flagMapLoader = (FlagMapLoader) CACHE.get(uri);
            if (flagMapLoader == null) {
                try {
                    FlagMapLoader flagMapLoader2 = new FlagMapLoader(contentResolver, uri, runnable);
                    try {
                        CACHE.put(uri, flagMapLoader2);
                        flagMapLoader = flagMapLoader2;
                    } catch (SecurityException unused) {
                        flagMapLoader = flagMapLoader2;
                    }
                } catch (SecurityException unused2) {
                }
            }
        }
        return flagMapLoader;
    }

    static synchronized void clearCache() {
        synchronized (FlagMapLoader.class) {
            // Unregisters each observer before emptying the cache so no dropped loader stays
            // registered with its resolver.
            Iterator it = CACHE.values().iterator();
            while (it.hasNext()) {
                FlagMapLoader flagMapLoader = (FlagMapLoader) it.next();
                flagMapLoader.resolver.unregisterContentObserver(flagMapLoader.observer);
            }
            CACHE.clear();
        }
    }

    public final Map<String, String> getFlags() {
        Map<String, String> map;
        Map<String, String> map2 = this.flagMap;
        if (map2 == null) {
            // Double-checked load. The volatile flagMap lets the fast path skip the lock, and the
            // recheck stops concurrent first callers from querying twice.
            synchronized (this.lock) {
                map = this.flagMap;
                if (map == null) {
                    // Disk reads are allowed only for this query; the old thread policy comes back
                    // in the finally block.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        try {
                            FlagValueHolder flagValueHolder = new FlagValueHolder(this);
                            try {
                                map = (Map<String, String>) flagValueHolder.getValue();
                            } catch (SecurityException denied) {
                                // Retry with the calling identity cleared.
                                long clearCallingIdentity = Binder.clearCallingIdentity();
                                try {
                                    map = (Map<String, String>) flagValueHolder.getValue();
                                } finally {
                                    // Identity is restored even when the retry throws.
                                    Binder.restoreCallingIdentity(clearCallingIdentity);
                                }
                            }
                        } catch (SecurityException | SQLiteException | IllegalStateException unused) {
                            // A repeated SecurityException, an SQLiteException or an
                            // IllegalStateException leaves map null. Storing that null makes the
                            // next call try the provider again, while this call returns an empty
                            // map.
                            Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                        }
                        this.flagMap = map;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                }
            }
            map2 = map;
        }
        return map2 != null ? map2 : Collections.emptyMap();
    }

    final Map loadFlags() {
        Map map;
        // Columns come back in projection order, so index 0 is the key and index 1 the value.
        Cursor query = this.resolver.query(this.uri, KEY_VALUE_PROJECTION, null, null, null);
        if (query != null) {
            try {
                int count = query.getCount();
                // The early return still closes the cursor through the finally block.
                if (count == 0) {
                    return Collections.emptyMap();
                }
                // Up to 256 rows use a CompactMap sized to count; more use a HashMap with capacity
                // count and load factor 1.0. A repeated key keeps the later row's value.
                if (count <= 256) {
                    map = new CompactMap(count);
                } else {
                    map = new HashMap(count, 1.0f);
                }
                while (query.moveToNext()) {
                    map.put(query.getString(0), query.getString(1));
                }
                return map;
            } finally {
                query.close();
            }
        }
        // A null cursor also yields an empty map.
        return Collections.emptyMap();
    }

    public final void invalidate() {
        // onChange runs while holding lock, so it cannot interleave with a load in getFlags.
        // Listeners are then notified under this object's monitor.
        synchronized (this.lock) {
            this.flagMap = null;
            this.onChange.run();
        }
        synchronized (this) {
            Iterator<ChangeCallback> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onFlagsChanged();
            }
        }
    }

    @Override // com.minenex.client.measurement.ValueSource
    public final Object getFlag(String str) {
        // Null when the key is absent or the provider could not be read.
        return getFlags().get(str);
    }
}
