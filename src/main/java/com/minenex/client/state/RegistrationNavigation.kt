/*
 * Sealed base for registration navigation events, with mutable animate and addToBackStack flags
 * that both default to true.
 */
package com.minenex.client.state

sealed class RegistrationNavigation {
    var animate: Boolean = true
    var addToBackStack: Boolean = true
}
