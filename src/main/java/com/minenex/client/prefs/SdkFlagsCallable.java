package com.minenex.client.prefs;

import android.content.Context;

import java.util.concurrent.Callable;

final class SdkFlagsCallable implements Callable {
    private final Context context;

    SdkFlagsCallable(Context context2) {
        this.context = context2;
    }

    @Override
    public final Object call() {
        // Mode 0 is MODE_PRIVATE, and the file name is fixed.
        return this.context.getSharedPreferences("google_sdk_flags", 0);
    }
}
