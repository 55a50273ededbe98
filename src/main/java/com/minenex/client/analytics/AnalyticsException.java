package com.minenex.client.analytics;

/**
 * Thrown when analytics events cannot be synced.
 */
public final class AnalyticsException extends Exception {

    /**
     * A checked exception, so callers of syncEvents must handle it.
     */
    public AnalyticsException(String message) {
        super(message);
    }

    public AnalyticsException(String message, Throwable cause) {
        super(message, cause);
    }
}
