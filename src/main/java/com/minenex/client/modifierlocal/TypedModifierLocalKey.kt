/*
 * Typed key form taken by readLocal, getValue and ModifierLocalProvider.
 */
package com.minenex.client.modifierlocal

class TypedModifierLocalKey<T>(key: () -> T) : ModifierLocalKey<T>(key)
