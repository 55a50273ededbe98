/*
 * Declares two no-argument callbacks, onStarted and onFinished.
 */
package com.minenex.client.actionmode;

@Deprecated
public interface ActionModeListener {
    void onStarted();

    void onFinished();
}
