/*
 * Interface with no members that extends Tagged, and so Marker.
 */
package com.minenex.client.marker

interface Flagged : Tagged
