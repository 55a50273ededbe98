/*
 * Reads the current value for a typed key. ModifierLocalModifierNode implements it through its
 * scope.
 */
package com.minenex.client.modifierlocal

interface ModifierLocalReader {
    fun <T> readLocal(key: TypedModifierLocalKey<T>): T
}
