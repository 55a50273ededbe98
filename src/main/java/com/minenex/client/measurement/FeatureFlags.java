/*
 * Eight boolean feature switches, each read through its own getter; the interface fixes no
 * defaults or sources.
 */
package com.minenex.client.measurement;

public interface FeatureFlags {
    boolean isConsentStateEnabled();

    boolean isDebugEnabled();

    boolean isEventLoggingEnabled();

    boolean isThrottleEnabled();

    boolean isDefaultsEnabled();

    boolean isAnalyticsEnabled();

    boolean isLoggingEnabled();

    boolean isSandboxEnabled();
}
