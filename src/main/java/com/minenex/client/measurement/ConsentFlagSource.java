/*
 * Declares the same two boolean queries as ConsentFlagProvider, as a separate type.
 */
package com.minenex.client.measurement;

public interface ConsentFlagSource {

    boolean isEnabled();

    boolean isBundleFixEnabled();
}
