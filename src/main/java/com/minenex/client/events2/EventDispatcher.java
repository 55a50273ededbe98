package com.minenex.client.events2;

import com.google.firebase.messaging.k;

import java.util.concurrent.Executor;

/**
 * Each listener is tied to the Executor passed with it to addListener; the listener parameter is
 * raw-typed.
 */
public interface EventDispatcher {
    /**
     * Adds a listener that is called on the given executor.
     *
     * @param executor The {@link Executor} to call the listener on
     * @param listener The {@link EventListener} to add
     */
    void addListener(Executor executor, EventListener listener);

    /**
     * Dispatches the given message.
     *
     * @param message The message to dispatch
     */
    void dispatchMessage(k message);
}
