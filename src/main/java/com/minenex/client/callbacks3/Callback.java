/*
 * Single-method callback: run takes no arguments and returns nothing.
 */
package com.minenex.client.callbacks3;

public interface Callback {
    public void run();
}
