/*
 * Scopes match keys by identity (===). factory yields a T.
 */
package com.minenex.client.modifierlocal

abstract class ModifierLocalKey<T>(val factory: () -> T)
