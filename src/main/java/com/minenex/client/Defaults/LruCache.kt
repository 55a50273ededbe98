package com.minenex.client.Defaults

import java.util.LinkedHashMap

// Access-ordered map: reading an entry moves it to the end of the iteration order
internal class LruCache<K : Any, V : Any> {

    /**
     * Capacity 0, load factor 0.75, access order on; no size limit is enforced, so nothing is
     * evicted here.
     */
    private val map: LinkedHashMap<K, V> = LinkedHashMap(0, 0.75f, true)
    operator fun get(key: K): V? {
        // A hit moves the entry to the end, so even a read changes the order.
        return map[key]
    }

    val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = map.entries

    val isEmpty: Boolean
        get() = map.isEmpty()

    fun put(key: K, value: V): V? {

        return map.put(key, value)
    }

    fun remove(key: K): V? {

        return map.remove(key)
    }
}
