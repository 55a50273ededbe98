/*
 * Empty interface with no members, used only as a type.
 */
package com.minenex.client.measurement;

public interface Marker {
}
