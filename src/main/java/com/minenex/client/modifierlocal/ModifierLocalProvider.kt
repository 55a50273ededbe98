/*
 * Element that supplies value for key. ProvidedValue wraps one to answer lookups.
 */
package com.minenex.client.modifierlocal

import androidx.compose.ui.Modifier

interface ModifierLocalProvider<T> : Modifier.Element {
    val key: TypedModifierLocalKey<T>
    val value: T
}
