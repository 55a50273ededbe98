/*
 * Extends Hilt's FragmentComponent and declares no members of its own.
 */
package com.minenex.client.markers;

public interface Token extends dagger.hilt.android.components.FragmentComponent {
}
