/*
 * Read access to the client-side and service-side item-scoped parameter flags.
 */
package com.minenex.client.measurement;

public interface MeasurementFlags2 {
    boolean isItemScopedServiceEnabled();

    boolean isItemScopedClientEnabled();
}
