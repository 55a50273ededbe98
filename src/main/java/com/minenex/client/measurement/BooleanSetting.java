/*
 * Single-method interface answering whether a boolean setting is enabled.
 */
package com.minenex.client.measurement;

public interface BooleanSetting {
    boolean isEnabled();
}
