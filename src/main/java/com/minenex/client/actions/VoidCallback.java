/*
 * Callback contract with a single method that takes no arguments and returns nothing.
 */
package com.minenex.client.actions;

public interface VoidCallback {
    void execute();
}
