package com.minenex.client.selection

import com.minenex.client.item.Item

/**
 * The items these ids name, in the same order.
 */
val IntArray.items: List<Item>
    get() = map { Item(it) }
