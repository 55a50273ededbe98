/*
 * Read-only source of two boolean switches: measurement enabled and consent enabled.
 */
package com.minenex.client.measurement;

public interface BooleanFlagSource {
    boolean isMeasurementEnabled();

    boolean isConsentEnabled();
}
