/*
 * Two boolean switches, one read for the service side and one for the client side.
 */
package com.minenex.client.measurement;

public interface ConsentPolicyFlags {
    boolean isServiceStopResetEnabled();

    boolean isClientStopResetEnabled();
}
