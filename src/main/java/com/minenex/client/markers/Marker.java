/*
 * Extends Hilt's ActivityComponent and declares no members of its own.
 */
package com.minenex.client.markers;

public interface Marker extends dagger.hilt.android.components.ActivityComponent {
}
