/*
 * Checked exception that only carries another throwable as its cause.
 */
package com.minenex.client.measurement;

public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
    }
}
