package com.minenex.client.ipc;

/**
 * Constant holder; the private constructor stops instances.
 */
public final class RemoteConstants {
    private RemoteConstants() {
    }

    public static final int NONE = 0;

    static {
        RemoteConstants.class.getClassLoader();
    }
}
