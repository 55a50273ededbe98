/*
 * Two boolean queries, general enablement and bundle handling, that ConsentFlagHolder forwards to.
 */
package com.minenex.client.measurement;

public interface ConsentFlagProvider {

    boolean isEnabled();

    boolean isBundleFixEnabled();
}
