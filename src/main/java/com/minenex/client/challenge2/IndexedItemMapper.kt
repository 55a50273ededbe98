package com.minenex.client.challenge2

import kotlin.jvm.internal.Lambda

// Looks up the item at the given index and passes it to the mapper
internal class IndexedItemMapper(val items: List<Any?>, val mapper: Function1<Any?, Any?>) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(position: Any?): Any? {
        // The position must be a Number, and 2.7 truncates to index 2. An out-of-range index
        // throws.
        val index = (position as Number).toInt()
        val item = items[index]
        return mapper(item)
    }
}
