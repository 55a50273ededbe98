/*
 * Marker interface with no members; the component is cast to it on attach.
 */
package com.minenex.client.countries;

public interface ComponentHolder {
}
