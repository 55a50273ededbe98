/*
 * Callback type with a single no-argument, no-result event method.
 */
package com.minenex.client.motion;

public interface MotionCallback {
    void onEvent();
}
