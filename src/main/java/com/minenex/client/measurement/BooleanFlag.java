/*
 * Single-method interface reporting whether some boolean feature is on.
 */
package com.minenex.client.measurement;

public interface BooleanFlag {
    boolean isEnabled();
}
