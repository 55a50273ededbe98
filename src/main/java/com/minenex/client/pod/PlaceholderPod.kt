/*
 * Declares an empty internal class with no constructor parameters or members.
 */
package com.minenex.client.pod

internal class PlaceholderPod
