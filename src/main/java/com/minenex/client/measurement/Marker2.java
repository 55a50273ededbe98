/*
 * Empty marker interface; it declares no methods for implementers.
 */
package com.minenex.client.measurement;

public interface Marker2 {
}
