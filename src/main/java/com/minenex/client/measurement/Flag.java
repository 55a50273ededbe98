/*
 * Single switch that reports whether a feature is on.
 */
package com.minenex.client.measurement;

public interface Flag {
    boolean isEnabled();
}
