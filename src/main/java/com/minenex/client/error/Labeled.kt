/*
 * Contract for anything that exposes a display string through text.
 */
package com.minenex.client.error

interface Labeled {
    val text: String
}
