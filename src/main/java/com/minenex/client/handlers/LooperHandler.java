/*
 * Handler that delivers its messages and posted runnables on the thread of the given Looper.
 */
package com.minenex.client.handlers;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
