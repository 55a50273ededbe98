/*
 * Callback contract: implementers receive each delivered CallbackInput through deliver.
 */
package com.minenex.client.callback;

import com.minenex.client.input.CallbackInput;

public interface ResultCallback {
    void deliver(CallbackInput callbackInput);
}
