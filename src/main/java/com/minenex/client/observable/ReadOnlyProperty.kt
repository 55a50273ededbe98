/*
 * Declares a getValue operator so implementations can serve as read-only property delegates.
 */
package com.minenex.client.observable

import kotlin.reflect.KProperty

@Suppress("unused")
interface ReadOnlyProperty<in T, out V> {

    operator fun getValue(
        thisRef: T,
        property: KProperty<*>
    ): V
}
