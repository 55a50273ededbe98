/*
 * Lifecycle contract for a request: begin, pause, clear, and queries on its running, cancelled and
 * resource state.
 */
package com.minenex.client.request;

public interface Request {
    void begin();

    void clear();

    boolean isCancelled();

    boolean isResourceSet();

    boolean isRunning();

    void pause();
}
