package com.minenex.client.fragments;

/**
 * Injector type of the component used by {@link HiltContainerFragment}; it declares no members.
 */
public interface GeneratedMarker {
}
