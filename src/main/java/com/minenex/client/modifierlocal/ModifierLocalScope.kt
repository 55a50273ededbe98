/*
 * matches tells whether a key is served here, and getValue returns that key's value.
 */
package com.minenex.client.modifierlocal

abstract class ModifierLocalScope {
    abstract fun matches(key: ModifierLocalKey<*>): Boolean

    abstract fun <T> getValue(key: TypedModifierLocalKey<T>): T
}
