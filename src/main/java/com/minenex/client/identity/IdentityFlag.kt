/*
 * Holds one enabled property whose getter returns true on every read.
 */
package com.minenex.client.identity

class IdentityFlag {

    val enabled: Boolean
        get() = true
}
