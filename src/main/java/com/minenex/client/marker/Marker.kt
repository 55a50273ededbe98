/*
 * Empty root interface; Tagged, Group2 and Group2.Member extend it directly.
 */
package com.minenex.client.marker

interface Marker
