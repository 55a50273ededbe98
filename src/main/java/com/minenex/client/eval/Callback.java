/*
 * Empty interface with no methods for implementations to provide.
 */
package com.minenex.client.eval;

public interface Callback {
}
