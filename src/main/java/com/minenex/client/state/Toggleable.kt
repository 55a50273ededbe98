package com.minenex.client.state

/**
 * Sealed, so subclasses must stay in this package and module; both flags start true.
 */
sealed class Toggleable {
    var expanded: Boolean = true
    var visible: Boolean = true
}
