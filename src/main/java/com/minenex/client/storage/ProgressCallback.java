/*
 * Callback with one no-argument onProgress method, generic over a progress type.
 */
package com.minenex.client.storage;

public interface ProgressCallback<ProgressT> {
    void onProgress();
}
