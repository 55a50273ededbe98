/*
 * Caches one SharedPreferences, built on the first call by passing SdkFlagsCallable to
 * SafeInit.run under a lock on SharedPreferences.class; later calls return it and ignore their
 * context.
 */
package com.minenex.client.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.minenex.client.startup.SafeInit;

public final class SdkFlagsProvider {
    private static SharedPreferences cachedPrefs = null;

    public static SharedPreferences getSdkFlags(Context context) throws Exception {
        SharedPreferences sharedPreferences;
        synchronized (SharedPreferences.class) {
            if (cachedPrefs == null) {
                cachedPrefs = SafeInit.run(new SdkFlagsCallable(context));
            }
            sharedPreferences = cachedPrefs;
        }
        return sharedPreferences;
    }
}
