package com.minenex.client.events2;

// Marker interface.
public interface EventMarker {
}
