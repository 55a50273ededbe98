/*
 * Future completed from outside through set, which forwards to AbstractFuture.
 */
package com.minenex.client.futures2;

public final class SettableFuture<V> extends AbstractFuture<V> {
    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    /**
     * Public override so callers can complete the future; the result comes from AbstractFuture.
     */
    @Override
    public final boolean set(V value) {
        return super.set(value);
    }

    // Always throws a NullPointerException
    @Override
    public final boolean setException(Throwable throwable) {
        throw null;
    }
}
