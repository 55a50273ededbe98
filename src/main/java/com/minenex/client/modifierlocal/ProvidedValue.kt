/*
 * Serves only its provider's key, matched by identity, and reads the provider at each call. Asking
 * for any other key fails the check with IllegalStateException.
 */
package com.minenex.client.modifierlocal

class ProvidedValue(var provider: ModifierLocalProvider<*>) : ModifierLocalScope() {
    override fun matches(key: ModifierLocalKey<*>): Boolean {
        return key === provider.key
    }

    override fun <T> getValue(key: TypedModifierLocalKey<T>): T {
        check(key === provider.key)
        @Suppress("unchecked_cast")
        return provider.value as T
    }
}
