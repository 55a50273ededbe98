package com.minenex.client.h;

public final class o implements Runnable {
    public final i d;
    public final B e;

    public o(i activity, B dispatcher) {
        this.d = activity;
        this.e = dispatcher;
    }
    @Override
    public final void run() {
        i activity = d;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        B dispatcher = this.e;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
        activity.addObserverForBackInvoker(dispatcher);
    }
}
