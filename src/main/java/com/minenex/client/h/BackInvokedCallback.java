package com.minenex.client.h;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallback implements OnBackInvokedCallback {

    public final kotlin.jvm.functions.Function0 callback;

    public BackInvokedCallback(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    /**
     * Every back invocation delivered here runs the callback given at construction, once per call.
     */
    @Override
    public void onBackInvoked() {
        callback.invoke();
    }
}
