/*
 * Wraps a lookup of the private SharedPreferences file google_sdk_flags in a Callable, so the
 * caller chooses when it runs.
 */
package com.minenex.client.prefs;

import android.content.Context;

import java.util.concurrent.Callable;

final class SdkFlagsCallable implements Callable {
    private final Context context;

    SdkFlagsCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        // The file name is fixed.
        return this.context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
    }
}
