/*
 * Empty interface with no methods; it declares no behavior.
 */
package com.minenex.client.layout3;

public interface ViewGroupMarker {
}
