/*
 * Three boolean queries: general enablement, the params-on-fx setting and bundle handling.
 */
package com.minenex.client.measurement;

public interface ConsentSettings {

    boolean isEnabled();

    boolean isParamsOnFxEnabled();

    boolean isBundleFixEnabled();

}
