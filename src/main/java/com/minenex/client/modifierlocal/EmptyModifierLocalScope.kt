/*
 * Scope that serves no key. matches is always false, getValue always throws, and empty holds one
 * shared instance.
 */
package com.minenex.client.modifierlocal

class EmptyModifierLocalScope : ModifierLocalScope() {
    companion object {
        val empty = EmptyModifierLocalScope()
    }

    override fun matches(key: ModifierLocalKey<*>): Boolean = false

    override fun <T> getValue(key: TypedModifierLocalKey<T>): T = error("")
}
