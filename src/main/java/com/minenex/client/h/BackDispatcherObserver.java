/*
 * Hands every call to P, with its source and event, to the static i.w together with the dispatcher
 * and activity given at construction.
 */
package com.minenex.client.h;

public final class BackDispatcherObserver implements com.minenex.client.W1.x {
    public final B dispatcher;
    public final i activity;

    public BackDispatcherObserver(i activity, B dispatcher) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void P(com.minenex.client.W1.A source, com.minenex.client.W1.r.a event) {
        i.w(dispatcher, activity, source, event);
    }
}
