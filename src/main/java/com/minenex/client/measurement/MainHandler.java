/*
 * Handler that dispatches its messages on the Looper the constructor receives.
 */
package com.minenex.client.measurement;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
