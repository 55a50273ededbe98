/*
 * Serves one key, whose value lives in a snapshot state made through SnapshotStateHelper.
 */
package com.minenex.client.modifierlocal

import com.minenex.client.runtime.SnapshotStateHelper

class StateModifierLocal(private val key: ModifierLocalKey<*>) : ModifierLocalScope() {
    /**
     * Holds null until setValue first runs.
     */
    private val state = SnapshotStateHelper.createState<Any?>(null)

    override fun matches(key: ModifierLocalKey<*>) = key === this.key

    /**
     * getValue and setValue accept only the identical key object. Any other key fails check with
     * IllegalStateException.
     */
    @Suppress("unchecked_cast")
    override fun <V> getValue(key: TypedModifierLocalKey<V>): V {
        check(key === this.key)
        return state.value as V
    }

    fun <T> setValue(key: ModifierLocalKey<T>, value: T) {
        check(key === this.key)
        state.value = value
    }
}
