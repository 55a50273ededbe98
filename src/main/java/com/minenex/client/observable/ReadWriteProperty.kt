/*
 * Adds a setValue operator so implementations can back mutable delegated properties.
 */
package com.minenex.client.observable

import kotlin.reflect.KProperty

@Suppress("unused")
interface ReadWriteProperty<in T, V> : ReadOnlyProperty<T, V> {

    operator fun setValue(
        thisRef: T,
        property: KProperty<*>,
        value: V
    )
}
