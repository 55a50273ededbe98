/*
 * Interface with no members that extends Tagged, so every Labeled is a Marker.
 */
package com.minenex.client.marker

interface Labeled : Tagged
