/*
 * Base delegate that holds one value and lets subclasses veto or react to each write through the
 * beforeChange and afterChange hooks.
 */
package com.minenex.client.observable

import kotlin.reflect.KProperty

@Suppress("unused")
abstract class ObservableProperty<V>(initialValue: V) :
    ReadWriteProperty<Any?, V> {

    private var value = initialValue

    /**
     * Returning false cancels the write: the stored value stays the same and afterChange is not
     * called.
     */
    protected open fun beforeChange(
        property: KProperty<*>,
        oldValue: V, newValue: V
    ): Boolean {
        return true
    }

    protected open fun afterChange(
        property: KProperty<*>,
        oldValue: V,
        newValue: V
    ) {
    }

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): V = value

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: V
    ) {
        val oldValue = this.value
        if (!beforeChange(
                property,
                oldValue,
                value
            )
        ) {
            return
        }
        this.value = value
        // Runs only after the new value is stored, and receives both the old and the new value.
        afterChange(
            property,
            oldValue,
            value
        )
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
