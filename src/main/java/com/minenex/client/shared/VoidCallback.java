/*
 * A callback whose only method, run, takes no arguments and returns nothing.
 */
package com.minenex.client.shared;

public interface VoidCallback<S> {
    void run();
}
