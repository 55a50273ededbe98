/*
 * Declares no methods, so implementing it adds only a type tag.
 */
package com.minenex.client.registration3;

public interface ScreenMarker {
}
