/*
 * A Runnable holding an activity of type i and a dispatcher of type B. run checks that both are
 * non-null, then passes the dispatcher to the activity's addObserverForBackInvoker.
 */
package com.minenex.client.h;

public final class BackInvokerObserverRunnable implements Runnable {
    public final i activity;
    public final B dispatcher;

    public BackInvokerObserverRunnable(i activity, B dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }
    @Override
    public final void run() {
        i activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        B dispatcher = this.dispatcher;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
        activity.addObserverForBackInvoker(dispatcher);
    }
}
