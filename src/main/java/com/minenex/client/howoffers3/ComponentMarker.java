/*
 * An empty interface. InjectableActivity casts its component to it on attach, and it declares no
 * injection method.
 */
package com.minenex.client.howoffers3;

public interface ComponentMarker {
}
