/*
 * Empty interface extending Marker; Flagged and Labeled extend it in turn.
 */
package com.minenex.client.marker

interface Tagged : Marker
