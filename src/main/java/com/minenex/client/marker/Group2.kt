/*
 * Memberless Marker that nests Member, which is also just a Marker.
 */
package com.minenex.client.marker

interface Group2 : Marker {
    interface Member : Marker
}
