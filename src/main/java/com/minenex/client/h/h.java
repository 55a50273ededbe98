package com.minenex.client.h;

public final class h implements com.minenex.client.W1.x {
    public final B d;
    public final i e;

    public h(i activity, B dispatcher) {
        this.d = dispatcher;
        this.e = activity;
    }

    /**
     * Forwards every lifecycle event to i.w with the stored dispatcher and activity, in that
     * order.
     */
    @Override
    public final void P(com.minenex.client.W1.A source, com.minenex.client.W1.r.a event) {
        i activity = e;
        B dispatcher = d;
        i.w(dispatcher, activity, source, event);
    }
}
