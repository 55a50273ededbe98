package com.minenex.client.h;

import android.window.OnBackInvokedCallback;

public final class A implements OnBackInvokedCallback {

    public final com.minenex.client.b9.a a;

    public A(com.minenex.client.b9.a callback) {
        this.a = callback;
    }

    /**
     * Every back invocation delivered here runs the callback given at construction, once per call.
     */
    @Override
    public void onBackInvoked() {
        a.invoke();
    }
}
