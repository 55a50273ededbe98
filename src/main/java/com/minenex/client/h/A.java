package com.minenex.client.h;

import android.window.OnBackInvokedCallback;

public final class A implements OnBackInvokedCallback {

    public final kotlin.jvm.functions.Function0 a;

    public A(kotlin.jvm.functions.Function0 callback) {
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
