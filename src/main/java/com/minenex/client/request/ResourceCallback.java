package com.minenex.client.request;

/**
 * Receives either a ready resource, typed as Object, or notice that the load was cleared.
 */
public interface ResourceCallback<R> {
    void onLoadCleared();

    void onResourceReady(Object r);
}
