package com.minenex.client.marker2;

/**
 * An empty interface, so implementing it adds no methods to a type.
 */
public interface Marker {
}
