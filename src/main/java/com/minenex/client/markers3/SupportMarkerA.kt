/*
 * Declares an empty class with no members or behavior.
 */
package com.minenex.client.markers3

class SupportMarkerA
