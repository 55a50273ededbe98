/*
 * Mutable box around one nullable value, read with getValue and replaced with setValue.
 */
package com.minenex.client.readonly

internal class ValueHolder(private var value: Any?) {

    fun getValue(): Any? = value

    fun setValue(value: Any?) {
        this.value = value
    }
}
