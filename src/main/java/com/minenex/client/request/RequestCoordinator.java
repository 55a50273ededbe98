package com.minenex.client.request;

/**
 * Contract through which requests report success or failure and ask whether they may set an image,
 * report a status change or report a clear.
 */
public interface RequestCoordinator {
    boolean canNotifyCleared(Request request);

    boolean isAnyResourceSet();

    void onRequestFailed(Request request);

    void onRequestSucceeded(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canSetImage(Request request);
}
